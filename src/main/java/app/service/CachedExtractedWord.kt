/*
 * Serializable cached word entry; only word is required, and a missing definition, level or part
 * of speech falls back to "", "B1" or "n.".
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.CachedExtractedWord")
public data class CachedExtractedWord(
    val word: String,
    val definition: String = "",
    val cefrLevel: String = "B1",
    val partOfSpeech: String = "n."
) {
    public companion object
}
