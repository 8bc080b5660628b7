/*
 * Serializable plan-creation result with snake_case keys. Only plan_id has no default, so decoding
 * fails without it. Counts default to 0 and the estimates to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanGenerateResponse(
    @SerialName("plan_id") val planId: String,
    @SerialName("goal_summary") val goalSummary: String = "",
    @SerialName("goal_type") val goalType: String = "",
    @SerialName("total_phases") val totalPhases: Int = 0,
    @SerialName("estimated_weeks") val estimatedWeeks: Int? = null,
    @SerialName("estimated_words") val estimatedWords: Int? = null,
    @SerialName("phases") val phases: List<PhaseResponse> = emptyList(),
)
