package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
@SerialName("com.evvetec.app.model.DailyStatistics")
data class DailyStatistics(
    @JvmField
    var id: String,
    @JvmField
    var date: Long,
    @JvmField
    var newWordsLearned: Int,
    @JvmField
    var wordsReviewed: Int,
    @JvmField
    var wordsAddedToVocabulary: Int,
    @JvmField
    var totalStudyTimeSeconds: Int,
    @JvmField
    var sessionsCompleted: Int,
    @JvmField
    var reviewedRemembered: Int,
    @JvmField
    var reviewedTotal: Int
) {
    companion object {
        /** An empty day at the start of [dateStart]'s day; StreakCalculator holds the day rules. */
        fun createEmptyDay(dateStart: Long): DailyStatistics = StreakCalculator.createEmptyDay(dateStart)
    }
}
