package app.study

import app.demo.WordStore
import app.model.Word
import java.util.Locale

/**
 * Definition text of the completion report (cleaning, joining, the phonetic check) and the stored
 * words a sentence's highlighted words stand for.
 */
object DefinitionText {
    private val pronunciation = Regex("""/[^/\s][^/]*/|\[[^\]]+]""")

    /** The definition trimmed, or "" when it is blank or a no-definition placeholder. */
    fun clean(definition: String?): String = cleanDefinition(definition) ?: ""

    fun join(definitions: List<String>): String = definitions.joinToString("; ")

    /** Whether the text already holds a phonetic such as /kæt/ or [kæt]. */
    fun hasPronunciation(definition: String): Boolean = pronunciation.containsMatchIn(definition)

    /** The ids of the word books that hold the word. */
    fun relatedKeys(wordId: String): Set<String> =
        WordStore.wordBooks.flow.value.filter { it.wordIds.contains(wordId) }.map { it.id }.toSet()

    /** Stored words whose text is the given lowercased text, only from the given word books when some are given. */
    fun findWords(text: String, bookIds: Set<String>?): List<Word> {
        val inBooks = bookIds?.let { ids -> WordStore.wordBooks.flow.value.filter { it.id in ids }.flatMap { it.wordIds }.toSet() }
        return WordStore.words.flow.value.filter { it.text.lowercase(Locale.ROOT) == text && (inBooks == null || it.id in inBooks) }
    }
}
