package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One requested word of a sentence history answer and its stored sentences (the serial name keeps the server model's). */
@Serializable
@SerialName("com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse.Entry")
data class WordEntry(
    @SerialName("word_text")
    val wordText: String,
    val sentences: List<SentenceItem> = emptyList(),
) {
    /**
     * The output is labelled Entry, not WordEntry.
     */
    override fun toString(): String =
        "Entry(wordText=$wordText, sentences=$sentences)"
}
