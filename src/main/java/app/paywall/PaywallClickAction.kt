/*
 * One class serves two taps. Each constructor fills target and counter with different types, and
 * invoke casts them back by kind. A kind that does not match the constructor used therefore fails
 * with a ClassCastException. Both branches report through trackPaywallEventWithExtras with the
 * same scene, entry and seenCount.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.compat.secondsSince
import app.compat.trackPaywallEventWithExtras
import app.service.AnalyticsEvent
import app.service.SubscriptionPlan

/**
 * The paywall's taps (PaywallUiKt), chosen by kind: 0 the close button (the exit is "close_button", then onBack),
 * 1 a plan card (selects the plan; a change of plan counts toward plan_change_count).
 */
class PaywallClickAction : () -> Unit {
    /**
     * 0 takes the close branch, and any other value takes the plan branch.
     */
    private val kind: Int
    /**
     * onBack for kind 0, and the tapped plan otherwise.
     */
    private val target: Any
    private val planState: MutableState<SubscriptionPlan?>
    /**
     * The exit-method string for kind 0, and the plan switch count otherwise.
     */
    private val counter: MutableState<*>
    private val openedAt: MutableState<Long>
    private val scene: AnalyticsEvent
    private val entry: PaywallEntry
    private val seenCount: Int

    constructor(
        onBack: () -> Unit,
        exitMethod: MutableState<String>,
        openedAt: MutableState<Long>,
        selectedPlan: MutableState<SubscriptionPlan?>,
        scene: AnalyticsEvent,
        entry: PaywallEntry,
        seenCount: Int,
        kind: Int,
    ) {
        this.kind = kind
        target = onBack
        counter = exitMethod
        planState = selectedPlan
        this.openedAt = openedAt
        this.scene = scene
        this.entry = entry
        this.seenCount = seenCount
    }

    constructor(
        plan: SubscriptionPlan,
        selectedPlan: MutableState<SubscriptionPlan?>,
        planSwitchCount: MutableState<Int>,
        openedAt: MutableState<Long>,
        scene: AnalyticsEvent,
        entry: PaywallEntry,
        seenCount: Int,
        kind: Int,
    ) {
        this.kind = kind
        target = plan
        counter = planSwitchCount
        planState = selectedPlan
        this.openedAt = openedAt
        this.scene = scene
        this.entry = entry
        this.seenCount = seenCount
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The exit method is set and the event tracked before onBack runs, so both happen while
        // the paywall is still showing.
        if (kind == 0) {
            (counter as MutableState<String>).value = "close_button"
            val extra = mapOf<String, Any>(
                "seconds_since_shown" to secondsSince(openedAt),
                "product_id" to (planState.value?.id ?: ""),
            )
            trackPaywallEventWithExtras(scene, entry, seenCount, "paywall_close_tapped", extra)
            (target as () -> Unit)()
            return
        }
        val plan = target as SubscriptionPlan
        // Tapping the plan that is already selected changes nothing and logs nothing.
        if (planState.value?.id == plan.id) return
        // Starting on plan A, tapping B and then A logs plan_change_count 1 and then 2. Tapping
        // the current plan leaves the count alone.
        planState.value = plan
        val switches = counter as MutableState<Int>
        switches.value = switches.value + 1
        val extra = mapOf<String, Any>(
            "product_id" to plan.id,
            "plan_change_count" to switches.value,
            "seconds_since_shown" to secondsSince(openedAt),
        )
        // The count sent is the value after this tap's increment.
        trackPaywallEventWithExtras(scene, entry, seenCount, "paywall_plan_selected", extra)
    }
}
