package app.study

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.service.AnalyticsTracker
import app.service.SubscriptionPlan

/**
 * The paywall's exit event (PaywallUiKt's DisposableEffect): when the screen leaves composition after it was
 * shown, "paywall_closed" goes out with the base properties, the exit method, the last selected plan, the plan
 * switches, whether the benefits were opened, the outcome and the seconds on screen. It reads the State holders
 * at that moment, so the values are the latest ones.
 */
class PaywallExitTracker(
    private val outcome: State<Pair<Boolean, Boolean>>,
    private val planInfo: State<Triple<SubscriptionPlan?, String, Int>>,
    private val properties: State<Map<String, Any>>,
    private val openedAt: State<Long>,
    private val benefitsViewed: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val (purchased, viewTracked) = outcome.value
        // A screen that never reached its shown event logs no exit either.
        if (viewTracked) {
            val (plan, exitMethod, switches) = planInfo.value
            val seconds = ((System.currentTimeMillis() - openedAt.value) / 1000L).toInt()
            AnalyticsTracker.track(
                "paywall_closed",
                properties.value + mapOf(
                    "exit_method" to exitMethod,
                    "product_id" to (plan?.id ?: ""),
                    "plan_change_count" to switches,
                    "benefits_viewed" to benefitsViewed.value,
                    "purchased" to purchased,
                    "seconds_since_shown" to seconds,
                ),
            )
        }
    }
}
