/*
 * Carries a share result: short_code and share_url must be present, while expires_at and max_uses
 * become null when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.CreateShareResponse")
data class CreateShareResponse(
    @SerialName("short_code") val shortCode: String,
    @SerialName("share_url") val shareUrl: String,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("max_uses") val maxUses: Int? = null,
)
