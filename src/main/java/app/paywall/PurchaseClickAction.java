/*
 * Purchase button handler. It reads a plan from state and, when one is present, logs
 * "paywall_purchase_started" and launches one of two purchase coroutines in the given scope. If
 * SubscriptionManager returns discount offer info for the plan, it sets the
 * $subscriptionEntry$delegate flag and runs OfferPurchaseCoroutine. Otherwise it runs
 * PlanPurchaseCoroutine with the payment channel, the trial flag and a larger set of shared
 * states. Both branches log the same base extras and also pass that map to the coroutine.
 */
package app.paywall;

import kotlin.Pair;
import kotlin.Unit;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import app.collections.MapBuilder;

import java.util.Map;

import app.billing.PaymentChannel;
import app.compat.PaywallUiKt;
import androidx.compose.runtime.MutableState;
import app.service.AnalyticsEvent;
import app.service.DiscountOfferInfo;
import app.service.SubscriptionManager;
import app.service.SubscriptionPlan;

import kotlin.jvm.functions.Function0;

public final class PurchaseClickAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final PaymentChannel $trialState;
    /**
     * Holds the SubscriptionPlan to buy, or null, in which case the tap does nothing.
     */
    public final MutableState $median$delegate;
    /**
     * Passed to secondsSince to produce seconds_since_shown.
     */
    public final MutableState $mutationInProgress$delegate;
    /**
     * Read as a Number and logged as plan_change_count.
     */
    public final MutableState $onAutoDiscountEligibilityChanged$delegate;
    /**
     * Read as a Boolean and logged as benefits_expanded.
     */
    public final MutableState $mutateSuccess$delegate;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $source;
    public final int $width;
    public final MutableState $subscriptionEntry$delegate;
    public final MutableState $onBack$delegate;
    public final MutableState $paywallState;
    /**
     * Used only by PlanPurchaseCoroutine in the non-offer branch.
     */
    public final boolean $hasTrialAccepted;
    public final MutableState $entry;
    public final MutableState $pendingPurchase;
    public final MutableState $purchaseResult;
    public final MutableState $video;
    public final MutableState $picture;
    public final MutableState $onSelect;

    public PurchaseClickAction(CoroutineScope coroutineScope, PaymentChannel paymentChannel, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, boolean z, MutableState mutableState28, MutableState mutableState29, MutableState mutableState210, MutableState mutableState211, MutableState mutableState212, MutableState mutableState213) {
        this.$coroutineScope = coroutineScope;
        this.$trialState = paymentChannel;
        this.$median$delegate = mutableState2;
        this.$mutationInProgress$delegate = mutableState22;
        this.$onAutoDiscountEligibilityChanged$delegate = mutableState23;
        this.$mutateSuccess$delegate = mutableState24;
        this.$paywallPlan = analyticsEvent;
        this.$source = paywallEntry;
        this.$width = i;
        this.$subscriptionEntry$delegate = mutableState25;
        this.$onBack$delegate = mutableState26;
        this.$paywallState = mutableState27;
        this.$hasTrialAccepted = z;
        this.$entry = mutableState28;
        this.$pendingPurchase = mutableState29;
        this.$purchaseResult = mutableState210;
        this.$video = mutableState211;
        this.$picture = mutableState212;
        this.$onSelect = mutableState213;
    }

    @Override
    public final Object invoke() {
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.$median$delegate.getValue();
        // With no plan, the handler returns Unit without logging or launching anything.
        if (subscriptionPlan != null) {
            // Base extras shared by both branches. Each branch adds product_id and has_free_trial,
            // plus either discount_offer or channel.
            Map mapMapOf = MapBuilder.mapOf(new Pair("seconds_since_shown", PaywallUiKt.secondsSince(this.$mutationInProgress$delegate)), new Pair("plan_change_count", Integer.valueOf(((Number) this.$onAutoDiscountEligibilityChanged$delegate.getValue()).intValue())), new Pair("benefits_expanded", (Boolean) this.$mutateSuccess$delegate.getValue()));
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            // A non-null result selects the offer branch; null selects the regular plan flow
            // below.
            DiscountOfferInfo discountOfferInfoEntitlementFor = SubscriptionManager.entitlementFor(subscriptionPlan);
            if (discountOfferInfoEntitlementFor != null) {
                // A discount offer applies: buy through the offer flow
                PaywallUiKt.trackPaywallEventWithExtras(this.$paywallPlan, this.$source, this.$width, "paywall_purchase_started", MapBuilder.plus(mapMapOf, MapBuilder.mapOf(new Pair("product_id", subscriptionPlan.id), new Pair("has_free_trial", Boolean.FALSE), new Pair("discount_offer", discountOfferInfoEntitlementFor.offerId))));
                MutableState mutableState2 = this.$subscriptionEntry$delegate;
                // The flag is set to true before the launch, and the same state object is handed
                // to the coroutine.
                mutableState2.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(this.$coroutineScope, null, new OfferPurchaseCoroutine(subscriptionPlan, discountOfferInfoEntitlementFor, mapMapOf, mutableState2, this.$onBack$delegate, this.$paywallPlan, this.$source, this.$width, this.$paywallState, null), 3);
            } else {
                PaymentChannel paymentChannel = this.$trialState;
                // In the offer branch has_free_trial is always false. Here it is the plan's own
                // hasFreeTrial, and the channel id is logged in place of an offer id.
                PaywallUiKt.trackPaywallEventWithExtras(this.$paywallPlan, this.$source, this.$width, "paywall_purchase_started", MapBuilder.plus(mapMapOf, MapBuilder.mapOf(new Pair("product_id", subscriptionPlan.id), new Pair("has_free_trial", subscriptionPlan.hasFreeTrial), new Pair("channel", paymentChannel.channelId))));
                CoroutineScope coroutineScope = this.$coroutineScope;
                // The scope is passed into the coroutine as well as used to launch it. Six further
                // states ($entry through $onSelect) are given only to this branch.
                CoroutineLauncher.launch(coroutineScope, null, new PlanPurchaseCoroutine(subscriptionPlan, this.$hasTrialAccepted, paymentChannel, mapMapOf, this.$onBack$delegate, this.$paywallPlan, this.$source, this.$width, this.$paywallState, coroutineScope, this.$entry, this.$pendingPurchase, this.$purchaseResult, this.$video, this.$picture, this.$onSelect, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
