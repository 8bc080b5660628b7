/*
 * Zero-argument click action that launches a PurchaseCoroutine in the given scope and returns
 * Unit. Each of the two constructors fixes $variant: the one taking the navigation state last sets
 * 1, and the one taking it second sets 0. invoke() switches on that value to pick between two
 * PurchaseCoroutine constructors. They take the same values in different orders, so the argument
 * order decides which coroutine behaviour runs.
 */
package app.paywall;

import kotlin.Unit;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import app.service.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

public final class PaywallLaunchAction implements Function0 {
    // Selects which PurchaseCoroutine constructor invoke() uses
    public final int $variant;
    public final CoroutineScope $coroutineScope;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $source;
    public final int $sourceCode;
    public final MutableState $navigationState;

    /**
     * Builds variant 1, which reaches the default branch of invoke().
     */
    public PaywallLaunchAction(CoroutineScope coroutineScope, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, MutableState mutableState2) {
        this.$variant = 1;
        this.$coroutineScope = coroutineScope;
        this.$paywallPlan = analyticsEvent;
        this.$source = paywallEntry;
        this.$sourceCode = i;
        this.$navigationState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Variant 0 puts the navigation state first.
                PurchaseCoroutine purchaseCoroutine = new PurchaseCoroutine(this.$navigationState, this.$paywallPlan, this.$source, this.$sourceCode, null);
                CoroutineLauncher.launch(this.$coroutineScope, null, purchaseCoroutine, 3);
                break;
            default:
                // Any other variant puts the navigation state fourth, after the plan, entry and
                // code.
                PurchaseCoroutine purchaseCoroutine2 = new PurchaseCoroutine(this.$paywallPlan, this.$source, this.$sourceCode, this.$navigationState, null);
                CoroutineLauncher.launch(this.$coroutineScope, null, purchaseCoroutine2, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0, which takes the first case in invoke().
     */
    public PaywallLaunchAction(CoroutineScope coroutineScope, MutableState mutableState2, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i) {
        this.$variant = 0;
        this.$coroutineScope = coroutineScope;
        this.$navigationState = mutableState2;
        this.$paywallPlan = analyticsEvent;
        this.$source = paywallEntry;
        this.$sourceCode = i;
    }
}
