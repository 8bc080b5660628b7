/*
 * Decoded reply to completing a phase: the next phase if one exists, and whether the whole plan
 * finished.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PhaseCompleteResponse(
    @SerialName("next_phase")
    public val nextPhase: PhaseResponse? = null,
    @SerialName("plan_completed")
    public val planCompleted: Boolean = false,
) {
    public companion object
}
