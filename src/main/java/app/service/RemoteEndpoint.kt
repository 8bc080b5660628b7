package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 远程端点 */
@Serializable
data class RemoteEndpoint(
    val url: String,
    @SerialName("region_hint")
    val regionHint: String = "global",
    val priority: Int = 1
)
