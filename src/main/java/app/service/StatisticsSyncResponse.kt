/*
 * Holds a sync reply; an absent status decodes as empty text and an absent synced as 0.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.StatisticsSyncResponse")
public data class StatisticsSyncResponse(
    val status: String = "",
    val synced: Int = 0
)
