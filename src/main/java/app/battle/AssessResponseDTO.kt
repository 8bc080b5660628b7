package app.battle

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any of them still decodes.
 */
@Serializable
data class AssessResponseDTO(
    val overall: Double = 0.0,
    val accuracy: Double = 0.0,
    val fluency: Double = 0.0,
    val completeness: Double = 0.0,
    val words: List<Any>? = null,
)
