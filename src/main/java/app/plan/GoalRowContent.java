/*
 * Column-scope content that passes all its fields unchanged into a GoalRowItems, wraps it with
 * g1.k_2.d under the constant 445713839, and renders it through flowRow with RowAlignment.Leading.
 */
package app.plan;

import java.util.List;

/** Lays out the goal items in a full-width flow row. */
public final class GoalRowContent implements ub.q_2 {
    public final List goals;
    public final y0.u0_2 stage;
    public final long color;
    public final long mutedColor;
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusManager controller;
    public final y0.u0_2 stageCards;
    public final y0.u0_2 stageTitle;
    public final y0.u0_2 showCard;
    public final y0.u0_2 stageLabels;

    public GoalRowContent(List goals, y0.u0_2 stage, long color, long mutedColor, boolean enabled, androidx.compose.ui.focus.FocusManager controller,
            y0.u0_2 stageCards, y0.u0_2 stageTitle, y0.u0_2 showCard, y0.u0_2 stageLabels) {
        this.goals = goals;
        this.stage = stage;
        this.color = color;
        this.mutedColor = mutedColor;
        this.enabled = enabled;
        this.controller = controller;
        this.stageCards = stageCards;
        this.stageTitle = stageTitle;
        this.showCard = showCard;
        this.stageLabels = stageLabels;
    }

    @Override
    public final Object b(Object columnScope, Object composerArg, Object changed) {
        y0.p_2 composer = (y0.p_2) composerArg;
        n1.r_2 modifier = x.c_2.A(x.u1_2.e(n1.o_2.b, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
        // A new GoalRowItems is built on every call, and the columnScope and changed arguments are
        // not read.
        g1.e_2 content = g1.k_2.d(445713839, new GoalRowItems(goals, stage, color, mutedColor, enabled, controller,
                stageCards, stageTitle, showCard, stageLabels), composer);
        // flowRow receives the literal 3510 rather than the incoming changed value, along with 8
        // and the leading alignment.
        PlanComposablesKt.flowRow(modifier, 8, RowAlignment.Leading, content, composer, 3510);
        return kotlin.Unit.INSTANCE;
    }
}
