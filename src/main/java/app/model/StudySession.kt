/*
 * Serializable state of one study session: word ids, a current index, start and completion times,
 * sentence history and study records.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.StudySession")
data class StudySession(
    var id: String,
    var wordIds: List<String>,
    var currentIndex: Int,
    var startedAt: Long,
    var completedAt: Long?,
    var isCompleted: Boolean,
    var sentenceHistory: List<String>,
    var records: List<StudyRecord>
)
