package app.dictionary

/**
 * A word as the dictionary gives it: its id, the word itself and, once looked up, its translation.
 */
data class DictionaryEntry(
    val id: String,
    val word: String,
    val translation: String? = null,
)
