/*
 * Holds assessment scores (overall, accuracy, fluency, completeness) and optional per-word
 * results; keys missing when decoded fall back to 0.0 or null.
 */
package app.battle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.battle.AssessResponseDTO")
data class AssessResponseDTO(
    val overall: Double = 0.0,
    val accuracy: Double = 0.0,
    val fluency: Double = 0.0,
    val completeness: Double = 0.0,
    val words: List<WordDTO>? = null,
)
