/*
 * Models a plan generation status reply: status falls back to "generating" when the key is absent,
 * and every plan detail, phases included, is null unless the reply supplies it.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanGenerationStatusResponse(
    val status: String = "generating",
    val error: String? = null,
    @SerialName("plan_id") val planId: String? = null,
    @SerialName("goal_summary") val goalSummary: String? = null,
    @SerialName("goal_type") val goalType: String? = null,
    @SerialName("total_phases") val totalPhases: Int? = null,
    @SerialName("estimated_weeks") val estimatedWeeks: Int? = null,
    @SerialName("estimated_words") val estimatedWords: Int? = null,
    val phases: List<PhaseResponse>? = null
)
