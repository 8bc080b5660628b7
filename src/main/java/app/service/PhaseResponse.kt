/*
 * Serializable phase entry with snake_case JSON keys. phase_number is the only field without a
 * default, so decoding fails when it is absent. status defaults to "locked", and the optional
 * counts, outcome texts and wordbook, scene and scenario references stay null when missing.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhaseResponse(
    @SerialName("phase_number") val phaseNumber: Int,
    val title: String = "",
    @SerialName("weeks_label") val weeksLabel: String? = null,
    @SerialName("estimated_count") val estimatedCount: Int? = null,
    @SerialName("actual_count") val actualCount: Int? = null,
    val outcome: String? = null,
    @SerialName("outcomes_list") val outcomesList: List<String>? = null,
    val status: String = "locked",
    @SerialName("wordbook_id") val wordbookId: String? = null,
    @SerialName("scene_name") val sceneName: String? = null,
    @SerialName("scene_prompt") val scenePrompt: String? = null,
    @SerialName("scenario_id") val scenarioId: String? = null
)
