package app.service

import kotlinx.serialization.Serializable

@Serializable
data class WordEntry(
    val wordText: String,
    val sentences: List<Any> = emptyList(),
) {
    /**
     * The output is labelled Entry, not WordEntry.
     */
    override fun toString(): String =
        "Entry(wordText=$wordText, sentences=$sentences)"
}
