package app.service

import kotlinx.serialization.Serializable

/**
 * Only sessionId is required. Missing keys decode to empty strings.
 */
@Serializable
public data class QRSessionInfo(
    val sessionId: String,
    val status: String = "",
    val clientDisplay: String = "",
    val createdAt: String = ""
)
