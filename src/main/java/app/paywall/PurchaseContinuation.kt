package app.paywall

import app.billing.PaymentChannel
import app.compat.setBooleanState
import app.compat.startCheckout
import app.compat.trackPaywallEventWithExtras
import app.service.AnalyticsEvent
import app.service.BaseServiceError
import app.service.CancelledAction
import app.service.SubscriptionException
import app.service.SubscriptionPlan
import fc.y_2
import java.util.concurrent.CancellationException
import app.compose.state.u0_2

private suspend fun PurchaseContinuation(config: SubscriptionPlan, trialEligible: Boolean, purchaseParams: PaymentChannel, extras: Map<String, Any>, purchasing: u0_2<Boolean>, errorMessage: u0_2<String?>, errorVisible: u0_2<Boolean>, successState: u0_2<Boolean>, checkoutScope: y_2, loadingState: u0_2<Boolean>, redirectState: u0_2<Boolean>, cancelState: u0_2<Boolean>, timeoutState: u0_2<Boolean>, analytics: AnalyticsEvent, entry: PaywallEntry, sourceTag: Int) {
    val productId = config.id
    try {
        // The payment channel is handed over only for trial-eligible purchases.
        app.service.SubscriptionManager.purchase(config, if (trialEligible) purchaseParams else null)
        purchasing.value = true
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_succeeded", extras + mapOf<String, Any?>("product_id" to productId, "is_trial" to config.hasFreeTrial))
        setBooleanState(successState, true)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being logged and shown as a
        // purchase failure by the Throwable branch below.
        throw e
    } catch (e: SubscriptionException) {
        when {
            // A cancelled action on a trial-eligible purchase is not treated as a cancel: it is
            // logged as redirected and moves to checkout with a 90 000 ms (90 s) wait for
            // confirmation.
            e is CancelledAction && trialEligible -> {
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_checkout_redirected", extras + mapOf<String, Any?>("product_id" to productId, "channel" to purchaseParams.channelId))
                startCheckout(
                    scope = checkoutScope,
                    loadingState = loadingState,
                    redirectState = redirectState,
                    confirmingState = cancelState,
                    unconfirmedState = timeoutState,
                    purchaseParams = purchaseParams,
                    purchasing = purchasing,
                    analytics = analytics,
                    entry = entry,
                    screen = sourceTag,
                    successState = successState,
                    config = config,
                    extras = extras,
                    timeoutMs = 90000L
                )
            }
            // For other BaseServiceError cases only the cancelled event is logged; no error
            // message is shown.
            e is BaseServiceError -> {
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_cancelled", extras + mapOf<String, String?>("product_id" to productId))
            }
            else -> {
                // Analytics gets the text passed through cc.j_2.U with 120, while the dialog shows
                // the full errorText.
                val reason = cc.j_2.U(120, e.errorText())
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_failed", extras + mapOf<String, Any?>("product_id" to productId, "reason" to reason))
                errorMessage.value = e.errorText()
                errorVisible.value = true
            }
        }
    } catch (e2: Throwable) {
        // Falls back to toString when the message is null, so the shown error text is never null.
        val message = e2.message ?: e2.toString()
        val reason = cc.j_2.U(120, message)
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_failed", extras + mapOf<String, Any?>("product_id" to productId, "reason" to reason))
        errorMessage.value = message
        errorVisible.value = true
    }
}
