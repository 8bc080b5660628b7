/*
 * Callback that holds the inputs of PlanScreensKt.renderCatchUpCard and forwards them with the
 * composer taken from its first argument.
 */
package app.plan;

public final class ScanResultLambda implements ub.p_2 {
    public final BehindScheduleInfo state;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final boolean expanded;
    public final ub.a_2 onToggle;

    public ScanResultLambda(BehindScheduleInfo behindScheduleInfo, long j, long j2, long j3, boolean z, ub.a_2 action, int i) {
        this.state = behindScheduleInfo;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.tertiaryColor = j3;
        this.expanded = z;
        this.onToggle = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast or getClass throws.
        y0.p_2 composerInvoke = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags are always y0.q_2.P(1), whatever int the constructor received.
        PlanScreensKt.renderCatchUpCard(this.state, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.expanded, this.onToggle, composerInvoke, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
