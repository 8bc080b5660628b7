package app.paywall;

import app.core.Unit;

import app.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Map;

import app.billing.PaymentChannel;
import app.compat.PaywallUiKt;
import app.compose.state.MutableState2;
import app.service.AnalyticsEvent;
import app.service.SubscriptionPlan;

import app.functions.Action;

public final class RefreshPricesAction implements Action {
    public final MutableState2 $refreshing;
    public final MutableState2 $subscriptionClient;
    public final MutableState2 $subscriptionChannel;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $source;
    public final int $sourceCode;
    public final MutableState2 $loadingCheckout;
    public final CoroutineScope $coroutineScope;
    public final MutableState2 $productState;
    public final MutableState2 $fetcher;
    public final PaymentChannel $productGroup;
    public final MutableState2 $subscriptionEntry;
    public final MutableState2 $refreshLabel;

    public RefreshPricesAction(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, MutableState2 mutableState24, CoroutineScope coroutineScope, MutableState2 mutableState25, MutableState2 mutableState26, PaymentChannel paymentChannel, MutableState2 mutableState27, MutableState2 mutableState28) {
        this.$refreshing = mutableState2;
        this.$subscriptionClient = mutableState22;
        this.$subscriptionChannel = mutableState23;
        this.$paywallPlan = analyticsEvent;
        this.$source = paywallEntry;
        this.$sourceCode = i;
        this.$loadingCheckout = mutableState24;
        this.$coroutineScope = coroutineScope;
        this.$productState = mutableState25;
        this.$fetcher = mutableState26;
        this.$productGroup = paymentChannel;
        this.$subscriptionEntry = mutableState27;
        this.$refreshLabel = mutableState28;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        MutableState2 refreshing = this.$refreshing;
        // Refreshing is set to false before the plan check, so it ends false even when no plan is
        // found.
        refreshing.setValue(bool);
        MutableState2 subscriptionClient = this.$subscriptionClient;
        SubscriptionPlan value = (SubscriptionPlan) subscriptionClient.getValue();
        // Fall back to the other plan state when none is selected
        SubscriptionPlan subscriptionPlan = value == null ? (SubscriptionPlan) this.$subscriptionChannel.getValue() : value;
        // With neither state holding a plan, nothing is logged and no checkout starts.
        if (subscriptionPlan != null) {
            Map mapOf = Collections.singletonMap("product_id", subscriptionPlan.id);
            AnalyticsEvent analyticsEvent = this.$paywallPlan;
            PaywallEntry paywallEntry = this.$source;
            int i = this.$sourceCode;
            PaywallUiKt.trackPaywallEventWithExtras(analyticsEvent, paywallEntry, i, "paywall_checkout_refresh_tapped", mapOf);
            // The delay is measured from the loading-checkout state, not from the shown time that
            // other paywall actions use.
            Map mapOf2 = Collections.singletonMap("seconds_since_shown", PaywallUiKt.secondsSince(this.$loadingCheckout));
            // The resolved plan is passed alongside the selection state, so a fallback plan is
            // checked out even while subscriptionClient is null.
            PaywallUiKt.startCheckout(this.$coroutineScope, this.$productState, subscriptionClient, refreshing, this.$fetcher, this.$productGroup, this.$subscriptionEntry, analyticsEvent, paywallEntry, i, this.$refreshLabel, subscriptionPlan, mapOf2, 20000L);
        }
        return Unit.INSTANCE;
    }
}
