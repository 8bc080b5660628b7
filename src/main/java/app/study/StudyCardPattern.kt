package app.study

/**
 * Data class, so equality and copy cover all four fields, including locked.
 */
data class StudyCardPattern(
    val id: String,
    val frame: String,
    val meaning: String,
    val locked: Boolean
)
