/*
 * Holds one example sentence with its translation and an optional word form, definition and usage
 * note.
 */
package app.study

data class StudyExampleVariant(
    val id: String,
    val sentence: String,
    val translation: String,
    val targetForm: String?,
    val definition: String?,
    val usageExplanation: String?
)
