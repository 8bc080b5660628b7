/*
 * Lifecycle observer that acts only on ON_RESUME events. On each resume it launches a coroutine if
 * the $entry flag is true. Separately, if the $subscriptionEntry flag is true, it clears that
 * flag, logs "paywall_offer_code_sheet_completed" and launches a second coroutine. That second
 * coroutine receives the back action, the paywall state and the same analytics context. Both flags
 * are shared state read at resume time, and both coroutines run in the supplied scope.
 */
package app.paywall;

import app.compat.PaywallUiKt;
import app.compose.state.MutableState2;
import app.service.AnalyticsEvent;
import app.share.WordbookSuspendLambda;
import app.study.BattleResult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import app.functions.Action;

public final class OfferCodeResumeObserver implements LifecycleEventObserver {
    public final CoroutineScope $coroutineScope;
    public final MutableState2 $entry;
    public final MutableState2 $subscriptionEntry;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $source;
    public final int $width;
    public final Action $onBack;
    public final MutableState2 $paywallState;

    public OfferCodeResumeObserver(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, Action action, MutableState2 mutableState23) {
        this.$coroutineScope = coroutineScope;
        this.$entry = mutableState2;
        this.$subscriptionEntry = mutableState22;
        this.$paywallPlan = analyticsEvent;
        this.$source = paywallEntry;
        this.$width = i;
        this.$onBack = action;
        this.$paywallState = mutableState23;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (((Boolean) this.$entry.getValue()).booleanValue()) {
                // This check and the one below are independent, so a single resume can start both
                // coroutines.
                CoroutineLauncher.launch(this.$coroutineScope, null, new BattleResult(2, null, 20), 3);
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                // Returning from the offer code sheet: record it and continue once
                MutableState2 mutableState2 = this.$subscriptionEntry;
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    // The flag is cleared before logging and launching, so a later resume neither
                    // records the completion again nor starts the follow-up a second time.
                    mutableState2.setValue(Boolean.FALSE);
                    AnalyticsEvent analyticsEvent = this.$paywallPlan;
                    PaywallEntry paywallEntry = this.$source;
                    PaywallUiKt.trackPaywallEvent(analyticsEvent, paywallEntry, this.$width, "paywall_offer_code_sheet_completed");
                    // The follow-up coroutine gets the same plan, entry and width that were just
                    // logged, so any events it sends share that context.
                    CoroutineLauncher.launch(this.$coroutineScope, null, new WordbookSuspendLambda(this.$onBack, this.$paywallState, analyticsEvent, paywallEntry, this.$width, null), 3);
                }
            }
        }
    }
}
