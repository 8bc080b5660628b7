/*
 * Serializable response carrying the words extracted from a text and that source text, both empty
 * when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ExtractWordsResponse")
data class ExtractWordsResponse(
    val words: List<APIExtractedWord> = emptyList(),
    @SerialName("source_text")
    val sourceText: String = "",
)
