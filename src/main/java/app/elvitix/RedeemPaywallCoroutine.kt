package app.elvitix

import androidx.compose.runtime.MutableState
import app.compat.trackPaywallEvent
import app.paywall.PaywallEntry
import app.service.AnalyticsEvent
import app.service.SessionManager

// runPulse (a 520 ms pulse timeline on two animations through app.study.StudyCoroutine kinds 3/4), which nothing
// calls, kept no names that left a trace.

/**
 * done, the event and action happen only with an active subscription. Otherwise nothing changes
 * and nothing is tracked.
 */
suspend fun redeemPaywall(
    action: () -> Unit,
    done: MutableState<Boolean>,
    redeemSource: AnalyticsEvent,
    target: PaywallEntry,
    paywallId: Int,
) {
    // A failed refresh is ignored; the current subscription state is checked either way
    runCatching { SessionManager.refreshSubscriptionState() }
    if (SessionManager.hasActiveSubscription()) {
        done.value = true
        // done is set before the event is tracked and action runs.
        trackPaywallEvent(redeemSource, target, paywallId, "paywall_redeem_succeeded")
        action.invoke()
    }
}
