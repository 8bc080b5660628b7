package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and frame are required; the timestamps stay unparsed strings.
 */
@Serializable
data class Item(
    val id: String,
    val frame: String,
    val function: String = "",
    val meaning: String = "",
    val count: Int = 0,
    @SerialName("first_seen_at") val firstSeenAt: String? = null,
    @SerialName("last_seen_at") val lastSeenAt: String? = null,
)
