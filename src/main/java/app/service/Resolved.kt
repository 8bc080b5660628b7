/*
 * Groups a word's definitions with optional phonetic and part-of-speech values.
 */
package app.service

data class Resolved(
    val definitions: ArrayList<String>,
    val phonetic: String?,
    val partOfSpeech: String?,
)
