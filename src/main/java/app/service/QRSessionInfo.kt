/*
 * Holds a QR session's JSON fields; only session_id is required, and the other keys default to
 * empty strings.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class QRSessionInfo(
    @SerialName("session_id")
    val sessionId: String,
    val status: String = "",
    @SerialName("client_display")
    @JvmField val clientDisplay: String = "",
    @SerialName("created_at")
    val createdAt: String = ""
)
