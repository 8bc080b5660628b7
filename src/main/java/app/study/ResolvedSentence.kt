/*
 * Holds one sentence, its translation, and optional form, definition and usage notes.
 */
package app.study

data class ResolvedSentence(
    val id: String?,
    val sentenceText: String,
    val translation: String,
    val targetForm: String?,
    val definition: String?,
    val usageExplanation: String?
)
