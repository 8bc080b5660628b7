package app.service

import kotlinx.serialization.Serializable

/** 远程端点 */
@Serializable
data class RemoteEndpoint(
    val url: String,
    val regionHint: String = "global",
    val priority: Int = 1
)
