/*
 * Keeps the arguments for one PlanScreensKt.planSection call and replays them when invoked as a
 * two-argument ub.p_2.
 */
package app.plan;

import java.util.List;

import app.model.LearningStage;

public final class PlanSectionContent2 implements ub.p_2 {
    public final LearningStage plan;
    public final int sectionIndex;
    public final boolean enabled;
    public final boolean isLast;
    public final List items;
    public final double weight;
    public final String label;
    public final n1.r_2 modifier;
    public final ub.l_2 onSelect;

    public PlanSectionContent2(LearningStage learningStage, int i, boolean z, boolean z2, List list, double d, String str, n1.r_2 modifier, ub.l_2 function1, int i2) {
        this.plan = learningStage;
        this.sectionIndex = i;
        this.enabled = z;
        this.isLast = z2;
        this.items = list;
        this.weight = d;
        this.label = str;
        this.modifier = modifier;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored fields go through in constructor order, the first invoke argument is cast to
        // y0.p_2, and y0.q_2.P(1) is passed last. The second argument is ignored, so the call
        // depends only on the stored fields and that first argument.
        PlanScreensKt.planSection(this.plan, this.sectionIndex, this.enabled, this.isLast, this.items, this.weight, this.label, this.modifier, this.onSelect, (y0.p_2) obj, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
