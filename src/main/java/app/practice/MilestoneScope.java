package app.practice;

import app.plan.MilestoneCardModel;
import app.plan.MilestoneScreenKt;

/** Restart lambda of MilestoneScreenKt.MilestoneHeader (kind 5 of an R8 lambda): composes the header again with the same arguments. */
public final class MilestoneScope implements ub.p_2 {
    public final MilestoneCardModel milestone;
    public final n1.r_2 modifier;
    public final int changed;

    public MilestoneScope(MilestoneCardModel milestone, n1.r_2 modifier, int changed, int kind) {
        this.milestone = milestone;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        MilestoneScreenKt.MilestoneHeader(this.milestone, this.modifier, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
