package app.service

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key yields false, null or "never_subscribed".
 */
@Serializable
data class SubscriptionStatusResponse(
    val isSubscribed: Boolean = false,
    val isTrialActive: Boolean = false,
    val trialEndsAt: String? = null,
    val subscriptionExpiresAt: String? = null,
    val productId: String? = null,
    val status: String = "never_subscribed",
    val source: String? = null,
    val planInterval: String? = null,
    val activeDiscount: ActiveDiscountInfo? = null,
)
