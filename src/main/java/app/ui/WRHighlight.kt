/*
 * Serializable highlight pairing a word with an example sentence and its translation.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WRHighlight")
data class WRHighlight(
    val word: String,
    val sentence: String,
    val translation: String,
) {
    companion object
}
