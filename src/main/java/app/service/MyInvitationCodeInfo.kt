/*
 * Holds an invitation code's usage counts. Only code is required, and when keys are absent the
 * counts default to 0, isActive to true and isReferral to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyInvitationCodeInfo(
    @JvmField val code: String,
    @SerialName("used_count")
    val usedCount: Int = 0,
    @SerialName("max_uses")
    val maxUses: Int = 0,
    @SerialName("remaining_uses")
    val remainingUses: Int = 0,
    @SerialName("is_active")
    val isActive: Boolean = true,
    @SerialName("is_referral")
    val isReferral: Boolean? = null
)
