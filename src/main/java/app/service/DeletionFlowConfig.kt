/*
 * Serializable deletion flow settings in which every field is nullable and defaults to null, so
 * any section can be absent from the input; recovery_days and subscription_warning use snake_case
 * keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeletionFlowConfig(
    @SerialName("recovery_days") val recoveryDays: Int? = null,
    val flow: Flow? = null,
    @JvmField val entry: TitledEntry? = null,
    val offers: List<Offer>? = null,
    val routing: List<RoutingRule>? = null,
    @SerialName("subscription_warning") @JvmField val subscriptionWarning: SubscriptionWarning? = null,
    @JvmField val confirm: ConfirmConfig? = null
) {
    /**
     * Builds a config without naming recoveryDays and sets it to 7, unlike the primary
     * constructor, whose default for it is null.
     */
    public constructor(
        flow: Flow?,
        entry: TitledEntry?,
        offers: List<Offer>?,
        routing: List<RoutingRule>?,
        subscriptionWarning: SubscriptionWarning?,
        confirm: ConfirmConfig?
    ) : this(7, flow, entry, offers, routing, subscriptionWarning, confirm)

    public companion object
}
