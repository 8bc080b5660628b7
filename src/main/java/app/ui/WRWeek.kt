/*
 * A serializable weekly study report whose getters derive peak day, active-day count and total
 * time from the stored per-day lists.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WRWeek")
data class WeekReport(
    val weekNumber: Int,
    val rangeText: String,
    val relativeText: String,
    val daily: List<Int>,
    val dailyActive: List<Boolean>? = null,
    val avgMinutes: Int,
    val accuracy: Int,
    val beatPercent: Int,
    val streak: Int,
    val scenes: List<SceneSummary>,
    val newSceneCount: Int,
    val highlight: WRHighlight,
    val timeOfDay: List<WRTimeSlot>,
    val peakIndex: Int,
    val longestStreak: Int,
    val prevWeekNewWords: Int,
    // Study time change in percent; null when not provided.
    val studyTimeDeltaPct: Int? = null
) {
    val indexOfPeakDay: Int
        get() {
            // For an empty list the peak is 0, indexOf gives -1, and the result is coerced to 0.
            // Ties go to the first day, so [0, 30, 45, 45] gives 2.
            val peak = daily.maxOrNull() ?: 0
            return daily.indexOf(peak).coerceAtLeast(0)
        }

    @get:JvmName("countActiveDays")
    val countActiveDays: Int
        get() {
            // dailyActive is used only when it has exactly 7 entries. Otherwise a day counts as
            // active when its minutes are above zero.
            val flags = dailyActive?.takeIf { it.size == 7 } ?: daily.map { it > 0 }
            return flags.count { it }
        }

    val totalAvgMinutes: Int
        get() = avgMinutes * maxOf(1, countActiveDays)

    val getLastDayIndex: Int
        get() = daily.lastIndex

    /** The week's dates and its ISO number as the report's subtitle names them (ComposeLambda3 kind 7). */
    val rangeLabel: String
        get() = rangeText

    val number: Int
        get() = weekNumber
}
