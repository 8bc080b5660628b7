package app.elvitix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compat.trackPaywallEvent
import app.paywall.PaywallEntry
import app.service.AnalyticsEvent
import app.service.SessionManager
import app.study.StudyCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Timeline: after 520 ms it sets count and snaps pulse to 6. After another 100 ms it starts two
 * animations, and after 380 ms more it clears done.
 */
suspend fun runPulse(
    scope: CoroutineScope,
    pulse: Animatable<Float, AnimationVector1D>,
    count: MutableIntState,
    index: Int,
    target: Animatable<Float, AnimationVector1D>,
    done: MutableState<Boolean>,
) {
    delay(520)
    count.intValue = index
    pulse.snapTo(6.0f)
    delay(100)
    // Launched on scope, so the following delay runs without waiting for these animations.
    scope.launch(block = StudyCoroutine(3, null, target))
    scope.launch(block = StudyCoroutine(4, null, pulse))
    delay(380)
    done.value = false
}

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
