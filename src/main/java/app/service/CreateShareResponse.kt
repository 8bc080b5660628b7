package app.service

import kotlinx.serialization.Serializable

/**
 * shortCode and shareUrl have no defaults, so decoding fails without them.
 */
@Serializable
data class CreateShareResponse(
    val shortCode: String,
    val shareUrl: String,
    val expiresAt: String? = null,
    val maxUses: Int? = null,
)
