/*
 * Runs the paywall's two purchase paths as suspend lambdas over a CoroutineScope, one for a plain
 * plan purchase and one for a discount offer. PlanPurchaseCoroutine only forwards its fields to
 * PurchaseContinuation. That function calls SubscriptionManager.purchase and sorts the outcome
 * into a success, a checkout redirect through startCheckout, a logged cancellation or an error
 * dialog. OfferPurchaseCoroutine calls SubscriptionManager.requestPromoSignature itself. Both
 * report each outcome with trackPaywallEventWithExtras, adding product_id to the caller's extras,
 * and drive the screen only through the MutableState fields they were given.
 */
package app.paywall

import app.billing.PaymentChannel
import app.compat.setBooleanState
import app.compat.startCheckout
import app.compat.trackPaywallEventWithExtras
import androidx.compose.runtime.MutableState
import app.service.AnalyticsEvent
import app.service.BaseServiceError
import app.service.CancelledAction
import app.service.DiscountOfferInfo
import app.service.SubscriptionException
import app.service.SubscriptionManager
import app.service.SubscriptionPlan
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The paywall's purchase of the selected plan (PurchaseClickAction without an offer entitlement), in the caller's
 * argument order: the store purchase through SubscriptionManager (the billing stand-in answers unpaid), a web
 * redirect waits for the checkout's confirmation (startCheckout), a failure shows its message.
 */
class PlanPurchaseCoroutine(
    private val plan: SubscriptionPlan,
    private val isWeb: Boolean,
    private val channel: PaymentChannel,
    private val extras: Map<String, Any>,
    private val purchased: MutableState<Boolean>,
    private val scene: AnalyticsEvent,
    private val entry: PaywallEntry,
    private val seenCount: Int,
    private val showSuccess: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val checkoutJob: MutableState<Job?>,
    private val checkoutPlan: MutableState<SubscriptionPlan?>,
    private val showCheckoutTimeout: MutableState<Boolean>,
    private val awaitingCheckout: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val showError: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fields are reordered to match PurchaseContinuation's parameters: isWeb becomes
     * trialEligible, purchased arrives as purchasing, showSuccess as successState, checkoutJob as
     * loadingState, checkoutPlan as redirectState, showCheckoutTimeout as cancelState and
     * awaitingCheckout as timeoutState.
     */
    override suspend fun invoke(launched: CoroutineScope) = PurchaseContinuation(
        plan, isWeb, channel, extras, purchased, errorText, showError, showSuccess, scope,
        checkoutJob, checkoutPlan, showCheckoutTimeout, awaitingCheckout, scene, entry, seenCount,
    )
}

/**
 * The paywall's purchase through a discount offer (PurchaseClickAction with an offer entitlement): the promo
 * purchase of the plan with the offer; success marks the paywall purchased and shows the success dialog, a failure
 * is logged. The checkout flag set by the caller is cleared either way.
 */
class OfferPurchaseCoroutine(
    private val plan: SubscriptionPlan,
    private val offer: DiscountOfferInfo,
    private val extras: Map<String, Any>,
    private val inProgress: MutableState<Boolean>,
    private val purchased: MutableState<Boolean>,
    private val scene: AnalyticsEvent,
    private val entry: PaywallEntry,
    private val seenCount: Int,
    private val showSuccess: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        // inProgress is cleared only after this call returns, whether it reports true or false.
        val success = SubscriptionManager.requestPromoSignature(plan.id, offer.offerId)
        inProgress.value = false
        // Built once so that both outcome events carry the same product_id and discount_offer
        // keys.
        val details = extras + mapOf<String, Any>("product_id" to plan.id, "discount_offer" to offer.offerId)
        if (success) {
            purchased.value = true
            trackPaywallEventWithExtras(scene, entry, seenCount, "paywall_purchase_succeeded", details + mapOf("is_trial" to false))
            setBooleanState(showSuccess, true)
        } else {
            trackPaywallEventWithExtras(scene, entry, seenCount, "paywall_purchase_failed", details)
        }
    }
}

/**
 * Parameters follow the order that PlanPurchaseCoroutine.invoke passes. purchasing is the flag set
 * to true on success, and successState is the flag for the success dialog.
 */
private suspend fun PurchaseContinuation(config: SubscriptionPlan, trialEligible: Boolean, purchaseParams: PaymentChannel, extras: Map<String, Any>, purchasing: MutableState<Boolean>, errorMessage: MutableState<String>, errorVisible: MutableState<Boolean>, successState: MutableState<Boolean>, checkoutScope: CoroutineScope, loadingState: MutableState<Job?>, redirectState: MutableState<SubscriptionPlan?>, cancelState: MutableState<Boolean>, timeoutState: MutableState<Boolean>, analytics: AnalyticsEvent, entry: PaywallEntry, sourceTag: Int) {
    val productId = config.id
    try {
        // The payment channel is handed over only for trial-eligible purchases.
        SubscriptionManager.purchase(config, if (trialEligible) purchaseParams else null)
        // Reached only when purchase returns normally, so a throwing purchase never sets
        // purchasing or the success dialog.
        purchasing.value = true
        // is_trial comes from the plan's hasFreeTrial here, while the offer and
        // checkout-confirmation paths always log false.
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_succeeded", extras + mapOf<String, Any>("product_id" to productId, "is_trial" to config.hasFreeTrial))
        setBooleanState(successState, true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: SubscriptionException) {
        // Branch order matters: a CancelledAction is checked against trialEligible first. When
        // trialEligible is false, it falls to the BaseServiceError test or, failing that, to the
        // error dialog.
        when {
            e is CancelledAction && trialEligible -> {
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_checkout_redirected", extras + mapOf<String, Any>("product_id" to productId, "channel" to purchaseParams.channelId))
                // The redirect hands startCheckout the scope, the job and plan holders, the
                // success and dialog flags, and 90000L. No error dialog is shown on this path.
                startCheckout(
                    checkoutScope,
                    loadingState,
                    redirectState,
                    cancelState,
                    timeoutState,
                    purchaseParams,
                    purchasing,
                    analytics,
                    entry,
                    sourceTag,
                    successState,
                    config,
                    extras,
                    90000L,
                )
            }
            e is BaseServiceError -> {
                // Only logged: no error text or dialog is set in this case.
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_cancelled", extras + mapOf<String, Any>("product_id" to productId))
            }
            else -> {
                // The logged reason goes through cc.j_2.U with 120, while the dialog below gets
                // userMessage unchanged.
                val reason = cc.j_2.U(120, e.userMessage())
                trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_failed", extras + mapOf<String, Any>("product_id" to productId, "reason" to reason))
                errorMessage.value = e.userMessage()
                errorVisible.value = true
            }
        }
    } catch (e2: Throwable) {
        // Other errors use their message, or toString when the message is null, for both the log
        // and the dialog.
        val message = e2.message ?: e2.toString()
        val reason = cc.j_2.U(120, message)
        trackPaywallEventWithExtras(analytics, entry, sourceTag, "paywall_purchase_failed", extras + mapOf<String, Any>("product_id" to productId, "reason" to reason))
        errorMessage.value = message
        errorVisible.value = true
    }
}
