package app.paywall

import androidx.compose.runtime.MutableState
import app.compat.secondsSince
import app.compat.trackPaywallEvent
import app.compat.trackPaywallEventWithExtras
import app.service.AnalyticsEvent
import app.service.SessionManager
import app.service.SubscriptionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall's store tasks (PaywallLaunchAction), chosen by the constructor: the "tap to retry" of an empty plan
 * list reloads the store products; the footer's restore restores the purchases and marks the paywall purchased
 * when a subscription is active afterwards.
 */
class PurchaseCoroutine : suspend (CoroutineScope) -> Unit {
    private val restore: Boolean
    private val scene: AnalyticsEvent
    private val entry: PaywallEntry
    private val seenCount: Int
    private val state: MutableState<*>

    constructor(
        openedAt: MutableState<Long>,
        scene: AnalyticsEvent,
        entry: PaywallEntry,
        seenCount: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        restore = false
        state = openedAt
        this.scene = scene
        this.entry = entry
        this.seenCount = seenCount
    }

    constructor(
        scene: AnalyticsEvent,
        entry: PaywallEntry,
        seenCount: Int,
        purchased: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        restore = true
        state = purchased
        this.scene = scene
        this.entry = entry
        this.seenCount = seenCount
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(launched: CoroutineScope) {
        if (!restore) {
            trackPaywallEventWithExtras(
                scene, entry, seenCount, "paywall_products_retry_tapped",
                mapOf("seconds_since_shown" to secondsSince(state as MutableState<Long>)),
            )
            SubscriptionManager.loadProducts()
            return
        }
        trackPaywallEvent(scene, entry, seenCount, "paywall_restore_tapped")
        // Restored only counts when the refreshed subscription state is active.
        if (SubscriptionManager.restorePurchases() && SessionManager.hasActiveSubscription()) {
            (state as MutableState<Boolean>).value = true
            trackPaywallEvent(scene, entry, seenCount, "paywall_restore_succeeded")
        } else {
            trackPaywallEvent(scene, entry, seenCount, "paywall_restore_failed")
        }
    }
}
