/*
 * Serializable reply with a required plan_id; status defaults to "generating" when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanGenerateAsyncResponse(
  @SerialName("plan_id") val planId: String,
  val status: String = "generating",
  ) {
  public companion object
}
