/*
 * Groups study items under a title, with identity taken from a fresh id, so two batches with equal
 * contents are still unequal.
 */
package app.study

import app.lessons.IdGenerator

class StudyBatch(
    val items: ArrayList<Any>,
    val title: String,
    val source: Metadata?
) {
    val id: String

    init {
        this.id = IdGenerator.newId()
    }

    override fun equals(other: Any?): Boolean = other is StudyBatch && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
