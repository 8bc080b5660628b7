/*
 * Serializable scenario list with an optional total, which stays null when absent, whatever the
 * list size.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ScenariosListResponse")
data class ScenariosListResponse(
    val scenarios: List<ScenarioResponse> = emptyList(),
    val total: Int? = null,
)
