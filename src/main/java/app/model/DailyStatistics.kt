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

        /** The sums of the records of the day that starts at dayStart. */
        fun totalsFor(dayStart: Long, days: List<DailyStatistics>): DayTotals {
            val day = days.filter { app.lessons.IdGenerator.startOfDay(it.date) == dayStart }
            return DayTotals(
                learned = day.sumOf { it.newWordsLearned },
                reviewed = day.sumOf { it.wordsReviewed },
                studySeconds = day.sumOf { it.totalStudyTimeSeconds },
                correct = day.sumOf { it.reviewedRemembered },
                answered = day.sumOf { it.reviewedTotal },
            )
        }
    }
}

/** One day's totals as the day detail screen shows them. */
data class DayTotals(val learned: Int, val reviewed: Int, val studySeconds: Int, val correct: Int, val answered: Int)
