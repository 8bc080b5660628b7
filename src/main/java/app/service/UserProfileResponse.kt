/*
 * Serializable user profile keyed by snake_case names in which only id is required. Flags default
 * to false, the two invitation counters to 0, appleUserId to an empty string and the other
 * optional strings to null, so a body containing only id still decodes.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the parameter defaults, e.g. a body without is_subscribed gives isSubscribed
 * false.
 */
@Serializable
data class UserProfileResponse(
    val id: String,
    @SerialName("apple_user_id") val appleUserId: String = "",
    @SerialName("has_apple_account") val hasAppleAccount: Boolean = false,
    @SerialName("bound_email") val boundEmail: String? = null,
    @SerialName("login_email") val loginEmail: String? = null,
    val name: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("is_trial_active") val isTrialActive: Boolean = false,
    @SerialName("trial_ends_at") val trialEndsAt: String? = null,
    @SerialName("is_subscribed") val isSubscribed: Boolean = false,
    @SerialName("subscription_expires_at") val subscriptionExpiresAt: String? = null,
    @SerialName("is_verified") val isVerified: Boolean = false,
    @SerialName("can_generate_codes") val canGenerateCodes: Boolean = false,
    @SerialName("invitation_code_quota") val invitationCodeQuota: Int = 0,
    @SerialName("invitation_codes_created") val invitationCodesCreated: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
