/*
 * No-argument action with two modes set by its constructor. Mode 0 calls
 * PaywallManager.requirePaywall for AnalyticsEvent.createWordbook; only on true does it set
 * isSubmitting to true, set isLoading to null and launch CreateWordBookJob in the scope. Mode 1
 * sets isSubmitting false and isLoading true, builds a map holding reason and reason_detail when
 * they are non-null, and launches SuspendTask with that map. Both jobs receive onDone and the
 * stored state holders, so their updates reach whoever shares those holders.
 */
package app.home;

import app.service.AnalyticsEvent;
import app.service.PaywallManager;
import app.share.SuspendTask;

public final class SubmitLambda implements ub.a_2 {
    public final int variant;
    public final fc.y_2 scope;
    public final y0.u0_2 isSubmitting;
    public final y0.u0_2 isLoading;
    public final ub.a_2 onDone;
    public final y0.u0_2 reason;
    public final y0.u0_2 reasonDetail;
    public final y0.u0_2 feedback;
    public final y0.u0_2 isEnabled;
    public final y0.u0_2 isVisible;

    /**
     * Mode 0 constructor: the scope comes first and the action fourth.
     */
    public SubmitLambda(fc.y_2 coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, ub.a_2 action, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, y0.u0_2 mutableState27) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.isSubmitting = mutableState2;
        this.isLoading = mutableState22;
        this.onDone = action;
        this.reason = mutableState23;
        this.reasonDetail = mutableState24;
        this.feedback = mutableState25;
        this.isEnabled = mutableState26;
        this.isVisible = mutableState27;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fc.y_2 coroutineScope = this.scope;
        switch (i) {
            case 0:
                ic.c0_2 stateFlow = PaywallManager.paywallState;
                // When requirePaywall returns false, no state changes and no job is launched.
                if (PaywallManager.requirePaywall(AnalyticsEvent.createWordbook)) {
                    this.isSubmitting.setValue(true);
                    this.isLoading.setValue(null);
                    // CreateWordBookJob takes isLoading and isSubmitting last, after the reason,
                    // detail, feedback, enabled and visible holders.
                    fc.a0_2.u(coroutineScope, null, new CreateWordBookJob(this.onDone, this.reason, this.reasonDetail, this.feedback, this.isEnabled, this.isVisible, this.isLoading, this.isSubmitting, null), 3);
                    break;
                }
                break;
            default:
                // Both states are set here, before the map is built and the job is launched.
                this.isSubmitting.setValue(false);
                this.isLoading.setValue(true);
                hb.g_2 builder = new hb.g_2();
                String str = (String) this.reason.getValue();
                // A null value leaves its key out rather than storing null; reason "x" with a null
                // detail gives a map holding only reason.
                if (str != null) {
                    builder.put("reason", str);
                }
                String str2 = (String) this.reasonDetail.getValue();
                if (str2 != null) {
                    builder.put("reason_detail", str2);
                }
                // SuspendTask gets the map from builder.b() first; its holder order differs from
                // CreateWordBookJob's.
                fc.a0_2.u(coroutineScope, null, new SuspendTask(builder.b(), this.onDone, this.feedback, this.reason, this.isLoading, this.isEnabled, this.isVisible, null), 3);
                break;
        }
        return unit;
    }

    /**
     * Mode 1 constructor: the isSubmitting holder comes first, the scope second and the action
     * sixth, unlike the mode 0 order.
     */
    public SubmitLambda(y0.u0_2 mutableState2, fc.y_2 coroutineScope, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, ub.a_2 action, y0.u0_2 mutableState25, y0.u0_2 mutableState26, y0.u0_2 mutableState27) {
        this.variant = 1;
        this.isSubmitting = mutableState2;
        this.scope = coroutineScope;
        this.isLoading = mutableState22;
        this.reason = mutableState23;
        this.reasonDetail = mutableState24;
        this.onDone = action;
        this.feedback = mutableState25;
        this.isEnabled = mutableState26;
        this.isVisible = mutableState27;
    }
}
