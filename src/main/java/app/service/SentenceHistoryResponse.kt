package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * total is its own field and is not derived from the size of words.
 */
@Serializable
data class SentenceHistoryResponse(
    val words: List<Entry> = emptyList(),
    val total: Int = 0
) {
    /** One requested word and its stored sentences. */
    @Serializable
    @SerialName("com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse.Entry")
    data class Entry(
        @SerialName("word_text")
        val wordText: String,
        val sentences: List<SentenceItem> = emptyList(),
    )
}
