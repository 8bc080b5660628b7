/*
 * Serializable learning stage whose status is kept as a raw string and turned into a StageStatus
 * each time it is read.
 */
package app.model

import app.lessons.newId
import com.evvetec.app.model.StageStatus
import kotlinx.serialization.Serializable

@Serializable
data class LearningStage(
    val id: String = newId(),
    val stageIndex: Int,
    val title: String,
    val weekRange: String,
    val outcomes: List<String>,
    val wordCount: Int,
    val scenarioCode: String,
    val scenarioDescription: String?,
    @JvmField var statusRaw: String,
    @JvmField var wordBookId: String?,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Matches statusRaw against each entry's value; an unrecognised string reads as locked rather
     * than failing.
     */
    fun resolveStatus(): StageStatus =
        StageStatus.entries.find { it.value == statusRaw } ?: StageStatus.locked

    /**
     * True only for active or completed; locked and any unmatched status string count as not
     * unlocked.
     */
    val isUnlocked: Boolean
        get() = resolveStatus() == StageStatus.active || resolveStatus() == StageStatus.completed
}
