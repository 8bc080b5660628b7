package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
@SerialName("com.evvetec.app.model.DailyStatistics")
data class DailyStatistics(
    var id: String,
    var date: Long,
    var newWordsLearned: Int,
    var wordsReviewed: Int,
    var wordsAddedToVocabulary: Int,
    var totalStudyTimeSeconds: Int,
    var sessionsCompleted: Int,
    var reviewedRemembered: Int,
    var reviewedTotal: Int
)
