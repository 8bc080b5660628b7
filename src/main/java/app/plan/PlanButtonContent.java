/*
 * Wraps the arguments of one follow-up option so they can be passed around as a two-argument
 * ub.p_2 and replayed later.
 */
package app.plan;

public final class PlanButtonContent implements ub.p_2 {
    public final String text;
    public final int index;
    public final boolean enabled;
    public final boolean primary;
    public final boolean outlined;
    public final boolean loading;
    public final long minWidth;
    public final long minHeight;
    public final ub.a_2 onClick;

    public PlanButtonContent(String str, int i, boolean z, boolean z2, boolean z3, boolean z4, long j, long j2, ub.a_2 action, int i2) {
        this.text = str;
        this.index = i;
        this.enabled = z;
        this.primary = z2;
        this.outlined = z3;
        this.loading = z4;
        this.minWidth = j;
        this.minHeight = j2;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean primary = this.primary;
        // Every stored field goes to PlanComposablesKt.followupOption in constructor order, with
        // the first argument cast to y0.p_2 and y0.q_2.P(1) passed last. The second argument is
        // ignored.
        PlanComposablesKt.followupOption(this.text, this.index, this.enabled, primary, this.outlined, this.loading, this.minWidth, this.minHeight, this.onClick, (y0.p_2) obj, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
