package app.ui

import kotlinx.serialization.Serializable

/**
 * Statistics-page overview numbers; combinedStudyTimeSeconds stays null when absent.
 */
@Serializable
data class StatsOverviewDTO(
    val combinedStudyTimeSeconds: Int? = null
)
