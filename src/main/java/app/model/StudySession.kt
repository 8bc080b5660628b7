package app.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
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
