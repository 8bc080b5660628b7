package app.service

import kotlinx.serialization.Serializable

/**
 * A missing success decodes as false, and a missing scenario as null.
 */
@Serializable
data class ScenarioUpdateResponse(
  val success: Boolean = false,
  val scenario: ScenarioResponse? = null,
  ) {
  public companion object
}
