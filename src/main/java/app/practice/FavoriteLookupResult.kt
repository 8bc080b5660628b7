/*
 * Carries a looked-up word with its optional phonetic, part of speech and definitions.
 */
package app.practice

data class FavoriteLookupResult(
    val word: String,
    val phonetic: String?,
    val partOfSpeech: String?,
    val definitions: List<String>,
)
