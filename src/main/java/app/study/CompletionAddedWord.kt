/*
 * Holds a word's id with its text, compared by value.
 */
package app.study

data class CompletionAddedWord(
    val wordId: String,
    val text: String
)
