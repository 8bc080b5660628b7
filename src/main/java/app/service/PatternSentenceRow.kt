/*
 * Plain row pairing a sentence and its translation with its word, optional definition, spans and
 * seen time.
 */
package app.service

data class PatternSentenceRow(
    val id: String,
    val text: String,
    val translation: String,
    val word: String,
    val targetWord: String?,
    val wordDefinition: String?,
    val spans: List<Any?>,
    val seenAt: Long?,
)
