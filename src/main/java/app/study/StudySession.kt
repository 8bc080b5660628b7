package app.study

import app.lessons.IdGenerator
import app.model.Word

/** A list of study items with a title, a subtitle and a dismiss callback; sessions are equal when their ids are. */
class StudySession(
    val items: ArrayList<Word>,
    val title: String,
    val subtitle: String,
    onStart: SessionCallback,
    onDismiss: ReportOnDismiss
) {
    /** Unique key for equals/hashCode. */
    val uuid: String = IdGenerator.newId()

    @Suppress("UNCHECKED_CAST")
    val onDismiss: () -> Unit = onDismiss as () -> Unit

    /**
     * Identity is the generated uuid alone, so sessions with identical items and titles are never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is StudySession && other.uuid == uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
