/*
 * Serializable update result: success defaults to false and scenario to null when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ScenarioUpdateResponse")
data class ScenarioUpdateResponse(
  val success: Boolean = false,
  val scenario: ScenarioResponse? = null,
  ) {
  public companion object
}
