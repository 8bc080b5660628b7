package x2;

import app.plan.MilestoneScreenKt;

/** R8's merged restart lambdas of this package as the app builds them: kind 28 composes MilestoneScreenKt.MilestoneIcon again. */
public final class MilestoneIconRestart implements ub.p_2 {
    public final int changed;
    public final int kind;

    public MilestoneIconRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        MilestoneScreenKt.MilestoneIcon(y0.q_2.P(this.changed | 1), (y0.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
