package app.auth

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode to false or null.
 */
@Serializable
data class InvitationVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val remainingUses: Int? = null,
    val grantedDays: Int? = null,
    val codeType: String? = null,
    val discountPercent: Int? = null,
    val discountOffers: Map<String, String>? = null
)
