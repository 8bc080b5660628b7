/*
 * Word text with its accuracy; missing fields default to an empty string and zero.
 */
package app.battle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.battle.AssessResponseDTO.WordDTO")
data class WordDTO(val word: String = "", val accuracy: Double = 0.0)
