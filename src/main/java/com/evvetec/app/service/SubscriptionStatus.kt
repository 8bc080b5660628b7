package com.evvetec.app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Subscription state as the backend names it in /subscriptions/status. */
@Serializable
enum class SubscriptionStatus(val value: String) {
    @SerialName("active") active("active"),
    @SerialName("trial") trial("trial"),
    @SerialName("expired") expired("expired"),
    @SerialName("never_subscribed") neverSubscribed("never_subscribed");

    companion object {
        /** The status whose value equals the argument exactly; null when none does. */
        fun fromValue(value: String?): SubscriptionStatus? = entries.firstOrNull { it.value == value }
    }
}
