/*
 * Two-argument callback that forwards its stored label, two colours and enabled flag to
 * PlanScreensKt.renderTapHint. The constructor's flags argument is never stored.
 */
package app.plan;

public final class CardContentLambda implements ub.p_2 {

    public final String label;
    public final long color1;
    public final long color2;
    public final boolean enabled;

    public CardContentLambda(String label, long color1, long color2, boolean enabled, int flags) {
        this.label = label;
        this.color1 = color1;
        this.color2 = color2;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Always passes P(1), whatever changedArg holds.
        int changed = y0.q_2.P(1);
        PlanScreensKt.renderTapHint(this.label, this.color1, this.color2, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
