package app.service

import kotlinx.serialization.Serializable

/**
 * Only code is required. Counts default to 0, isActive to true and isReferral to null.
 */
@Serializable
data class MyInvitationCodeInfo(
    val code: String,
    val usedCount: Int = 0,
    val maxUses: Int = 0,
    val remainingUses: Int = 0,
    val isActive: Boolean = true,
    val isReferral: Boolean? = null
)
