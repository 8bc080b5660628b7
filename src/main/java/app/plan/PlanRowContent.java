/*
 * Forwards the stored plan, its four colours and two callbacks to PlanScreensKt.planRowItem. It
 * passes the composer taken from the first argument and flags computed by y0.q_2.P(1), a call with
 * a constant argument.
 */
package app.plan;

import app.model.LearningPlan;

public final class PlanRowContent implements ub.p_2 {
    public final LearningPlan plan;
    public final long backgroundColor;
    public final long contentColor;
    public final long titleColor;
    public final long accentColor;
    public final ub.a_2 onClick;
    public final ub.a_2 onValueChange;

    public PlanRowContent(
            LearningPlan plan,
            long backgroundColor,
            long contentColor,
            long titleColor,
            long accentColor,
            ub.a_2 onClick,
            ub.a_2 onValueChange,
            int i
    ) {
        this.plan = plan;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = y0.q_2.P(1);
        PlanScreensKt.planRowItem(plan, backgroundColor, contentColor, titleColor,
                accentColor, onClick, onValueChange, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
