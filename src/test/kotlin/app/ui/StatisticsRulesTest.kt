/*
 * Unit checks of the statistics screen's pure rules, called directly with nothing rendered. They
 * cover chart coordinate mapping, Monday-first weekday labels, decoding of the weekly report JSON
 * and the active-day and peak-day sums of a week. They also cover the review schedule along a
 * forgetting curve, the seven-day due-word forecast, and the stats cache's week anchor and keys.
 * The last test writes SessionManager's user identifier, which every test shares, and sets it back
 * to null before it ends.
 */
package app.ui

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StatisticsRulesTest {
    @Test
    fun chartMapsDaysToXAndRetentionToY() {
        // dayToX is linear over a 30-day span. For example, day 15 on a 300-wide chart lands at
        // 300 * 15 / 30 = 150.
        assertEquals(0f, ForecastRepository.dayToX(300f, 0.0), 1e-4f)
        assertEquals(150f, ForecastRepository.dayToX(300f, 15.0), 1e-4f)
        assertEquals(300f, ForecastRepository.dayToX(300f, 30.0), 1e-4f)
        // 100% at the top, 0% at the bottom, the 85% target line 15% of the height down.
        assertEquals(0f, ForecastRepository.retentionToY(400f, 1.0), 1e-4f)
        // The y value is (1 - retention) * height, so 0.85 on a 400-tall chart gives 0.15 * 400 =
        // 60.
        assertEquals(60f, ForecastRepository.retentionToY(400f, 0.85), 1e-4f)
        assertEquals(400f, ForecastRepository.retentionToY(400f, 0.0), 1e-4f)
    }

    @Test
    fun weekRunsMondayToSunday() {
        // 2024-01-01 is a Monday; the week's labels start there whatever the device's first day.
        assertEquals(listOf("M", "T", "W", "T", "F", "S", "S"), DayLabels.weekdayNames().map { (it as String).take(1) })
        assertEquals("night", DayLabels.timeOfDayLabel("night"))
    }

    @Test
    fun weeklyReportDecodesTheServersSnakeCaseFields() {
        val json = """{"has_data":true,"week_start":"2026-12-07","iso_week_number":50,
            "daily_study_time_seconds":[60,0,0,0,0,0,120],"time_of_day":[{"key":"morning","pct":0.5}],
            "scenes":[{"name":"cafe","new_words":4}],"highlight":{"target_word":"Haus","sentence":"Das Haus."}}"""
        // ignoreUnknownKeys makes the decoder skip any JSON field WeeklyReport does not declare
        // instead of failing.
        val report = Json { ignoreUnknownKeys = true }.decodeFromString(WeeklyReport.serializer(), json)
        assertEquals(true, report.hasData)
        assertEquals(50, report.isoWeekNumber)
        assertEquals(listOf(60, 0, 0, 0, 0, 0, 120), report.dailyStudyTimeSeconds)
        // Fields absent from the JSON take their defaults: the time-of-day entry's second field
        // and the highlight's third come out empty.
        assertEquals(WeeklyReportTimeOfDayDTO("morning", "", 0.5), report.timeOfDay!![0])
        assertEquals(WeeklyReportSceneDTO("cafe", 4), report.scenes!![0])
        assertEquals(WeeklyReportHighlightDTO("Haus", "Das Haus.", ""), report.highlight)
    }

    @Test
    fun weekCountsActiveDaysFromSevenFlagsElseFromMinutes() {
        // Builds a week where only the daily minutes and the optional active flags vary; the other
        // arguments are fixed zeros, blanks or empty lists.
        fun week(daily: List<Int>, active: List<Boolean>?) = WeekReport(1, "", "", daily, active, 10, 0, 0, 0, emptyList(), 0,
            WRHighlight("", "", ""), emptyList(), 0, 0, 0)
        // With no flags, a day is active when its minutes are nonzero: 5 and 7 give 2.
        assertEquals(2, week(listOf(5, 0, 0, 7, 0, 0, 0), null).countActiveDays)
        // Seven flags take precedence over the minutes: three true flags give 3 even though every
        // minute is 0.
        assertEquals(3, week(listOf(0, 0, 0, 0, 0, 0, 0), listOf(true, true, true, false, false, false, false)).countActiveDays)
        assertEquals(20, week(listOf(5, 0, 0, 7, 0, 0, 0), listOf(true)).totalAvgMinutes)
        // Days 3 and 4 tie at 9 minutes, and the earlier index, 3, is the peak.
        assertEquals(3, week(listOf(1, 2, 0, 9, 9, 0, 0), null).indexOfPeakDay)
    }

    @Test
    fun reviewsComeWhenRetentionFallsToTheTargetLine() {
        // The segments must tile days 0 to 30 with no gap between neighbours.
        val segments = ForecastRepository.reviewSegments()
        assertEquals(0.0, segments.first().startDay, 0.0)
        assertEquals(30.0, segments.last().endDay, 0.0)
        for ((before, after) in segments.zipWithNext()) {
            assertEquals(before.endDay, after.startDay, 0.0)
            // A segment ends when exp(-t / stability) reaches 0.85, so its length is stability *
            // -ln(0.85), about 0.1625 * stability.
            assertEquals(0.85, kotlin.math.exp(-(before.endDay - before.startDay) / before.stability), 1e-9)
            // Stability never drops from one segment to the next, so review intervals never
            // shrink.
            assertTrue(after.stability >= before.stability)
        }
    }

    @Test
    fun theForecastCountsOverdueWordsTodayAndLeavesOutWordsPastTheWeek() {
        val now = System.currentTimeMillis()
        // Places a word's review a whole number of days from now, at 86,400,000 ms per day.
        fun due(days: Int) = app.model.Word(text = "w", definitions = emptyList(), nextReviewDate = now + days * 86_400_000L)
        // Index 0 is today, holding the overdue word and the word due now (2). Day 1 holds one
        // word and index 6 holds the word due in six days. The word due in seven days and the word
        // with no review date are left out.
        assertEquals(listOf(2, 1, 0, 0, 0, 0, 1), dueWordsPerDay(listOf(due(-3), due(0), due(1), due(6), due(7), app.model.Word(text = "n", definitions = emptyList())), now))
    }

    @Test
    fun weekdaysCountFromMondayAndCacheKeysFromTheUserAndTheWeek() {
        // Calendar months count from zero, so month 0 is January; noon keeps the instant well
        // inside the day.
        val calendar = java.util.Calendar.getInstance().apply { set(2024, 0, 1, 12, 0) } // a Monday
        assertEquals(0, weekdayIndex(calendar.timeInMillis))
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 6)
        assertEquals(6, weekdayIndex(calendar.timeInMillis))
        // Offset 1 is the day seven days before today, the anchor a stored report must match.
        val today = ForecastRepository.startOfDay(System.currentTimeMillis())
        // weekStartDate(1) is today's start moved back seven days, formatted with the same
        // formatDate.
        assertEquals(ForecastRepository.formatDate(app.lessons.IdGenerator.addDays(-7, today)), StatsCache.weekStartDate(1))
        // With no identifier the key uses anon; with one, the identifier sits between stats_cache_
        // and the metric name.
        app.service.SessionManager.appleUserIdentifier.value = null
        assertEquals("stats_cache_anon_week_study_time", StatsCache.buildCacheKey("week_study_time"))
        app.service.SessionManager.appleUserIdentifier.value = "u1"
        assertEquals("stats_cache_u1_week_study_time", StatsCache.buildCacheKey("week_study_time"))
        // The identifier is static and would otherwise leak into later tests.
        app.service.SessionManager.appleUserIdentifier.value = null
    }
}
