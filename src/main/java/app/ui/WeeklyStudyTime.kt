package app.ui

import kotlinx.serialization.Serializable

/**
 * Nothing here ties totalMinutes to the sum of minutes.
 */
@Serializable
data class WeeklyStudyTime(
    val minutes: List<Int>,
    val totalMinutes: Int,
)
