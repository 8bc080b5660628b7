/*
 * Invoking it calls ScenarioScreensKt.main again with the stored creation and dismiss callbacks
 * and modifier, whatever kind it was built with.
 */
package app.share;

import app.study.ScenarioScreensKt;

/** Restart lambdas; kind 9 restarts ScenarioScreensKt.main (the create-scenario screen). */
public final class RestartLambda implements ub.p_2 {
    public final ub.l_2 onCreated;
    public final ub.a_2 onDismiss;
    public final n1.r_2 modifier;
    public final int changed;
    public final int kind;

    public RestartLambda(ub.l_2 onCreated, ub.a_2 onDismiss, n1.r_2 modifier, int changed, int kind) {
        this.onCreated = onCreated;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The saved flags have their lowest bit set here, so 8 becomes 9.
        ScenarioScreensKt.main(this.onCreated, this.onDismiss, this.modifier, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
