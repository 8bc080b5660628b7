package app.service

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty JSON object decodes.
 */
@Serializable
public data class StatisticsSyncResponse(
    val status: String = "",
    val synced: Int = 0
)
