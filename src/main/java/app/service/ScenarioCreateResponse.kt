/*
 * Models a scenario creation reply; id is required, while name and description default to empty
 * strings.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ScenarioCreateResponse")
data class ScenarioCreateResponse(
    val id: String,
    val name: String = "",
    val description: String = "",
)
