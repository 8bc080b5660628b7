/*
 * One looked-up word: optional phonetic and part of speech, plus definitions.
 */
package app.study

data class ConversationLookupResult(
    val word: String,
    val phonetic: String?,
    val partOfSpeech: String?,
    val definitions: List<String>
)
