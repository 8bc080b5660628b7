/*
 * Holds the subscription status as decoded by the plugin serializer, with snake_case keys mapped
 * to properties. A missing key falls back to not subscribed, no active trial, status
 * "never_subscribed", and null for every other field.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SubscriptionStatusResponse")
data class SubscriptionStatusResponse(
    @SerialName("is_subscribed") val isSubscribed: Boolean = false,
    @SerialName("is_trial_active") val isTrialActive: Boolean = false,
    @SerialName("trial_ends_at") val trialEndsAt: String? = null,
    @SerialName("subscription_expires_at") val subscriptionExpiresAt: String? = null,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("status") val status: String = "never_subscribed",
    @SerialName("source") val source: String? = null,
    @SerialName("plan_interval") val planInterval: String? = null,
    @SerialName("active_discount") val activeDiscount: ActiveDiscountInfo? = null,
)
