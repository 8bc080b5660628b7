package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * planId has no default, so a response without it fails to decode. The estimates stay null when
 * absent.
 */
@Serializable
data class PlanGenerateResponse(
    @SerialName("planId") val planId: String,
    @SerialName("goalSummary") val goalSummary: String = "",
    @SerialName("goalType") val goalType: String = "",
    @SerialName("totalPhases") val totalPhases: Int = 0,
    @SerialName("estimatedWeeks") val estimatedWeeks: Int? = null,
    @SerialName("estimatedWords") val estimatedWords: Int? = null,
    @SerialName("phases") val phases: List<PlanPhaseDto> = emptyList(),
)
