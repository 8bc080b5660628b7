package app.study

/**
 * Data class, so equality and copy cover all four fields, including locked.
 */
data class StudyCardPattern(
    // Fields for the decompiled Java that reads them (StudyCardRenderer, WordActionTask).
    @JvmField val id: String,
    @JvmField val frame: String,
    @JvmField val meaning: String,
    @JvmField val locked: Boolean
)
