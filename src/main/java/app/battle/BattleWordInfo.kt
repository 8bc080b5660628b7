/*
 * Holds a word with its phonetic, part of speech and definitions.
 */
package app.battle

data class BattleWordInfo(
    val word: String,
    val phonetic: String,
    val partOfSpeech: String,
    val definitions: List<String>,
)
