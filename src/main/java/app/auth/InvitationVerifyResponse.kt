/*
 * Holds the invitation verification reply decoded with kotlinx.serialization. Snake_case JSON keys
 * map through SerialName, and every field has a default, so absent keys decode without error.
 */
package app.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvitationVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerialName("remaining_uses")
    val remainingUses: Int? = null,
    @SerialName("granted_days")
    val grantedDays: Int? = null,
    @SerialName("code_type")
    val codeType: String? = null,
    @SerialName("discount_percent")
    val discountPercent: Int? = null,
    @SerialName("discount_offers")
    val discountOffers: Map<String, String>? = null
)
