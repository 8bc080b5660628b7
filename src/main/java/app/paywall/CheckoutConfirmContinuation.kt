/*
 * Waits for a checkout confirmation through SubscriptionManager.awaitDelay. It then clears the
 * in-progress flag and either shows the success dialog and marks the checkout completed, or logs
 * the checkout as unconfirmed and opens that dialog.
 */
package app.paywall

import app.billing.PaymentChannel
import app.compat.setBooleanState
import app.compat.trackPaywallEventWithExtras
import app.service.AnalyticsEvent
import app.service.SubscriptionPlan
import fc.y_2
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

suspend fun CheckoutConfirmContinuation(timeoutMs: Long, extras: Map<String, Any>, config: SubscriptionPlan, purchaseParams: PaymentChannel, checkingOut: MutableState<Boolean>, successDialog: MutableState<Boolean>, checkoutCompleted: MutableState<Boolean>, unconfirmedDialog: MutableState<Boolean>, analytics: AnalyticsEvent, entry: PaywallEntry, sourceTag: Int) {
    val productId = config.id
    val confirmed = try {
        // Any failure other than cancellation counts as unconfirmed. Cancellation is rethrown so
        // the caller's coroutine still stops.
        app.service.SubscriptionManager.awaitDelay(timeoutMs, 2500L)
    } catch (e: CancellationException) {
        throw e
    } catch (e2: Throwable) {
        false
    }
    // Cleared before branching so that both outcomes end the checking-out state.
    checkingOut.value = false
    if (confirmed) {
        successDialog.value = true
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_succeeded", extras + mapOf<String, Any>("product_id" to productId, "is_trial" to false, "channel" to purchaseParams.channelId))
        setBooleanState(checkoutCompleted, true)
    } else {
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_checkout_unconfirmed", extras + mapOf<String, Any>("product_id" to productId))
        unconfirmedDialog.value = true
    }
}
