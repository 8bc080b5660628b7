/*
 * Plan detail as decoded from the server, mapping snake_case keys to properties; only id is
 * required.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: status becomes "active", totalPhases becomes 0, phases
 * becomes empty, and the remaining optional values become null.
 */
@Serializable
data class PlanDetailFromServer(
    val id: String,
    @SerialName("goal_text") val goalText: String? = null,
    @SerialName("goal_summary") val goalSummary: String? = null,
    @SerialName("goal_type") val goalType: String? = null,
    val status: String = "active",
    @SerialName("total_phases") val totalPhases: Int = 0,
    @SerialName("estimated_weeks") val estimatedWeeks: Int? = null,
    @SerialName("estimated_words") val estimatedWords: Int? = null,
    @SerialName("duration_type") val durationType: String? = null,
    @SerialName("learning_language") val learningLanguage: String? = null,
    @SerialName("native_language") val nativeLanguage: String? = null,
    val language: String? = null,
    val phases: List<PhaseResponse> = emptyList(),
)
