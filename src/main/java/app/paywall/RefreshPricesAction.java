/*
 * Retry handler for checkout. It clears the $refreshing flag and then picks a plan from
 * $subscriptionClient, falling back to $subscriptionChannel. When a plan is found, it logs
 * "paywall_checkout_refresh_tapped" with the plan's product id and calls
 * PaywallUiKt.startCheckout. That call receives the same states this handler holds, the chosen
 * plan, a seconds_since_shown extra and a fixed 20000L final argument.
 */
package app.paywall;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Map;

import app.billing.PaymentChannel;
import app.compat.PaywallUiKt;
import androidx.compose.runtime.MutableState;
import app.service.AnalyticsEvent;
import app.service.SubscriptionPlan;

import kotlin.jvm.functions.Function0;

public final class RefreshPricesAction implements Function0 {
    public final MutableState $refreshing;
    public final MutableState $subscriptionClient;
    public final MutableState $subscriptionChannel;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $source;
    public final int $sourceCode;
    public final MutableState $loadingCheckout;
    public final CoroutineScope $coroutineScope;
    public final MutableState $productState;
    public final MutableState $fetcher;
    public final PaymentChannel $productGroup;
    public final MutableState $subscriptionEntry;
    public final MutableState $refreshLabel;

    public RefreshPricesAction(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, MutableState mutableState24, CoroutineScope coroutineScope, MutableState mutableState25, MutableState mutableState26, PaymentChannel paymentChannel, MutableState mutableState27, MutableState mutableState28) {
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
        MutableState refreshing = this.$refreshing;
        // The reset happens before the plan check, so the flag is cleared even when no plan is
        // found and nothing else runs.
        refreshing.setValue(bool);
        MutableState subscriptionClient = this.$subscriptionClient;
        SubscriptionPlan value = (SubscriptionPlan) subscriptionClient.getValue();
        // Fall back to the other plan state when none is selected
        SubscriptionPlan subscriptionPlan = value == null ? (SubscriptionPlan) this.$subscriptionChannel.getValue() : value;
        // If both states hold null, clearing the flag is the handler's only effect.
        if (subscriptionPlan != null) {
            // singletonMap yields an immutable one-entry map holding just the product id.
            Map mapOf = Collections.singletonMap("product_id", subscriptionPlan.id);
            AnalyticsEvent analyticsEvent = this.$paywallPlan;
            PaywallEntry paywallEntry = this.$source;
            int i = this.$sourceCode;
            PaywallUiKt.trackPaywallEventWithExtras(analyticsEvent, paywallEntry, i, "paywall_checkout_refresh_tapped", mapOf);
            // Elapsed seconds come from $loadingCheckout, a different state from the ones used to
            // choose the plan.
            Map mapOf2 = Collections.singletonMap("seconds_since_shown", PaywallUiKt.secondsSince(this.$loadingCheckout));
            // The raw $subscriptionClient state is passed here, and it can still hold null when
            // the plan came from the fallback state.
            PaywallUiKt.startCheckout(this.$coroutineScope, this.$productState, subscriptionClient, refreshing, this.$fetcher, this.$productGroup, this.$subscriptionEntry, analyticsEvent, paywallEntry, i, this.$refreshLabel, subscriptionPlan, mapOf2, 20000L);
        }
        return Unit.INSTANCE;
    }
}
