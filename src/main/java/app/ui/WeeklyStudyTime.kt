/*
 * Holds a list of minute values and a total, serialized under a fixed name.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WeeklyStudyTime")
data class WeeklyStudyTime(
    val minutes: List<Int>,
    val totalMinutes: Int,
)
