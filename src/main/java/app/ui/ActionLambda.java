/*
 * Wraps one of three animated composables as a Function2 taking a composer and an int. invoke
 * casts the first argument to y0.p_2, picks the target by mode and forwards enabled and target
 * with a changed mask of y0.q_2.P(49), then returns Unit.
 */
package app.ui;

import app.plan.PlanComposablesKt;
import app.study.ChatFlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final boolean enabled;
    public final g1.e_2 target;
    /**
     * 0 calls PatternsUi.showAnimatedPanel, 1 calls ChatFlowKt.animatedFade, and any other value
     * calls PlanComposablesKt.animatedCard.
     */
    public final int mode;

    public ActionLambda(boolean enabled, g1.e_2 target, int finalValue, int value) {
        this.mode = value;
        this.enabled = enabled;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        y0.p_2 composer = (y0.p_2) p0;
        ((Number) p1).intValue();
        switch (this.mode) {
            case 0:
                int changed = y0.q_2.P(49);
                PatternsUi.showAnimatedPanel(this.enabled, this.target, composer, changed);
                break;
            case 1:
                int changed2 = y0.q_2.P(49);
                ChatFlowKt.animatedFade(this.enabled, this.target, composer, changed2);
                break;
            default:
                int changed3 = y0.q_2.P(49);
                PlanComposablesKt.animatedCard(this.enabled, this.target, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
