/*
 * Groups sessions, hints, optional meta and display fields for a plan. Each instance takes a fresh
 * id from HashUtils.newId at construction, and equals and hashCode use only that id.
 */
package app.study

import app.util.HashUtils

class StudyPlan(
    val sessions: ArrayList<StudySession>,
    val hints: List<StudyHint>,
    val meta: StudyMeta?,
    val title: String,
    val description: String,
    val weight: Double,
    val enabled: Boolean,
    val action: (() -> Unit)?
) {
    val id: String = HashUtils.newId()

    // Identity is the generated id, not the contents.
    override fun equals(other: Any?): Boolean {
        return other is StudyPlan && other.id == this.id
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
