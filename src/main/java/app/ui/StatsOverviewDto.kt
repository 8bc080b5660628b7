package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Statistics-page overview numbers; combinedStudyTimeSeconds stays null when absent.
 */
@Serializable
@SerialName("com.evvetec.app.ui.statistics.StatsOverviewDTO")
data class StatsOverviewDto(
    @SerialName("combined_study_time_seconds")
    val combinedStudyTimeSeconds: Int? = null
)
