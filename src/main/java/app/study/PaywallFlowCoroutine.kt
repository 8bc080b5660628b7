/*
 * Runs when the paywall appears: it logs the first impression, loads products if none are
 * available, picks a plan, and then updates the loading and purchase flags. State lives in the
 * captured MutableState holders, so hasAppeared and productsState carry across runs; the
 * impression log happens once per hasAppeared state, and the plan is chosen once per
 * productsState. Steps run in order in one coroutine, and the delay suspends before the final flag
 * writes.
 */
package app.study

import androidx.compose.runtime.MutableState
import app.compat.trackPaywallEvent
import app.compat.trackPaywallEventWithExtras
import app.data.calculateOpacity
import app.paywall.PaywallEntry
import app.service.AnalyticsEvent
import app.service.SubscriptionManager
import app.service.SubscriptionPlan
import fa.PlanOrderComparator as KeyedComparator
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Mode 1 runs the paywall flow (PaywallUiKt's impression task). Mode 0, a sentence fetch for a word that nothing
// constructs, kept no names that left a trace.
internal class PaywallFlowCoroutine : suspend (CoroutineScope) -> Unit {
    /** Set by the constructor: 1 is the paywall flow. */
    private val mode: Int
    /**
     * Seen count before this showing; the impression passes it plus one to calculateOpacity and
     * passes it unchanged to the event.
     */
    private var retryCount = 0
    private lateinit var hasAppeared: MutableState<Boolean>
    private lateinit var startTime: MutableState<Long>
    private lateinit var analyticsLogger: AnalyticsEvent
    private lateinit var paywallSource: PaywallEntry
    private lateinit var productsState: MutableState<SubscriptionPlan?>
    private lateinit var purchasedState: MutableState<Boolean>
    private lateinit var loadingState: MutableState<Boolean>

    constructor(
        retryCount: Int,
        hasAppeared: MutableState<Boolean>,
        startTime: MutableState<Long>,
        analyticsLogger: AnalyticsEvent,
        paywallSource: PaywallEntry,
        productsState: MutableState<SubscriptionPlan?>,
        purchasedState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>
    ) {
        mode = 1
        this.retryCount = retryCount
        this.hasAppeared = hasAppeared
        this.startTime = startTime
        this.analyticsLogger = analyticsLogger
        this.paywallSource = paywallSource
        this.productsState = productsState
        this.purchasedState = purchasedState
        this.loadingState = loadingState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // This guard makes the impression log and start time happen only while hasAppeared is
        // still false.
        if (!hasAppeared.value) {
            hasAppeared.value = true
            startTime.value = System.currentTimeMillis()
            calculateOpacity(retryCount + 1, "paywall_seen_count")
            trackPaywallEvent(analyticsLogger, paywallSource, retryCount, "paywall_shown")
        }
        // Products load only when the available list is empty; the failure check then reads the
        // owned-products state.
        if (SubscriptionManager.availableProductsFlow.value.isEmpty()) {
            SubscriptionManager.loadProducts()
            if (SubscriptionManager.getOwnedProductsState().value.isEmpty()) {
                // The reason is the product error, or "empty" when that is null, cut to its first
                // 120 characters.
                trackPaywallEventWithExtras(
                    scene = analyticsLogger,
                    entry = paywallSource,
                    seenCount = retryCount,
                    event = "paywall_products_load_failed",
                    extra = Collections.singletonMap("reason", (SubscriptionManager.getProductErrorState().value ?: "empty").take(120))
                )
            }
        }
        if (productsState.value == null) {
            // A plan with the yearly id wins; otherwise the first plan in sorted order is used, or
            // null for an empty list.
            val list = SubscriptionManager.getOwnedProductsState().value.sortedWith(KeyedComparator(11))
            var yearly: SubscriptionPlan? = null
            for (plan in list) {
                if (plan.id == "com.evvetec.premium.yearly") {
                    yearly = plan
                    break
                }
            }
            productsState.value = yearly ?: list.firstOrNull()
        }
        // A null plan or one with no free trial ends here with loading set and purchasedState unchanged.
        if (!(productsState.value?.hasFreeTrial ?: false)) {
            loadingState.value = true
            return
        }
        // Free-trial plans wait 1.5 seconds, then set purchasedState before loadingState.
        delay(1500L)
        purchasedState.value = true
        loadingState.value = true
    }
}
