/*
 * Serializable study record in which every property except memoryState has a default: id comes
 * from IdGenerator and reviewedAt from the current time.
 */
package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.Serializable

@Serializable
data class StudyRecord(
    val id: String = IdGenerator.newId(),
    val memoryState: String,
    var reviewedAt: Long = System.currentTimeMillis(),
    val timeSpentSeconds: Int = 0,
    val sentenceId: String? = null,
    val wordId: String? = null,
)
