/*
 * Tests StreakCalculator's counts over DailyStatistics rows dated relative to the current time,
 * and the totals serializer. The helper gives each row a fresh id, dates it daysAgo days before
 * now and leaves unset counts at zero.
 */
package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StreakCalculatorTest {
    private val now = System.currentTimeMillis()
    private fun day(daysAgo: Int, newWords: Int = 0, reviewed: Int = 0, seconds: Int = 0) =
        DailyStatistics(IdGenerator.newId(), IdGenerator.addDays(-daysAgo, now), newWords, reviewed, 0, seconds, 0, 0, 0)

    @Test
    fun activeDaysCountNewOrReviewedWordsAndAlwaysToday() {
        // two earlier active days, one study-time-only day (not active), nothing today
        val stats = listOf(day(2, newWords = 3), day(5, reviewed = 1), day(6, seconds = 600))
        // Only the two rows with new or reviewed words are active. countActiveDays adds today
        // although no row is today's, giving 3.
        assertEquals(2, StreakCalculator.filterActive(stats).size)
        assertEquals(3, StreakCalculator.countActiveDays(stats))
    }

    @Test
    fun streakCountsConsecutiveActiveWeeks() {
        val stats = listOf(day(7, newWords = 1), day(21, newWords = 1))
        // This week plus the week of 7 days ago make 2. The row from 21 days ago lies beyond an
        // empty week and adds nothing. With no rows, the current week still counts as 1.
        assertEquals(2, StreakCalculator.computeStreak(stats))
        assertEquals(1, StreakCalculator.computeStreak(emptyList<DailyStatistics>()))
    }

    @Test
    fun updateStatisticsFoldsTheDayIntoTheFirstEntry() {
        assertNull(StreakCalculator.updateStatistics(emptyList<DailyStatistics>(), now))
        val first = day(0, newWords = 3, reviewed = 1)
        val second = day(0, newWords = 2, seconds = 60)
        val otherDay = day(3, newWords = 9)
        val result = StreakCalculator.updateStatistics(listOf(first, second, otherDay), now)
        // The first row is changed in place: the second same-day row's 2 new words and 60 s are
        // added (3 + 2 = 5), and its date becomes now. The row from 3 days ago adds none of its 9
        // words, yet it is still returned among the duplicates.
        assertSame(first, result.primary)
        assertEquals(5, first.newWordsLearned)
        assertEquals(60, first.totalStudyTimeSeconds)
        assertEquals(now, first.date)
        assertEquals(listOf(second, otherDay), result.duplicates)
        assertTrue(result.changed)
    }

    @Test
    fun dailyTotalsSerializerRequiresOnlyTheDate() {
        val json = Json
        val totals = DailyStatisticsTotals(86_400_000L, 2, 3, 0, 0, 0, 0, 0)
        val text = json.encodeToString(DailyStatisticsTotalsSerializer.INSTANCE, totals)
        // Only date, new words and reviews appear. The other counts, all zero here, are not
        // written, and decoding restores them.
        assertEquals("{\"date\":86400000,\"newWordsLearned\":2,\"wordsReviewed\":3}", text)
        assertEquals(totals, json.decodeFromString(DailyStatisticsTotalsSerializer.INSTANCE, text))
        try {
            // An object with no date has to throw SerializationException; reaching the next line
            // fails the test.
            json.decodeFromString(DailyStatisticsTotalsSerializer.INSTANCE, "{\"reviewedTotal\":1}")
            throw AssertionError("a missing date must fail")
        } catch (expected: SerializationException) {
        }
    }
}
