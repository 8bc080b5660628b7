/*
 * Two-argument callback that captures every input of PlanScreensKt.renderGoalSection in fields and
 * forwards them all when invoked. The composer comes from the first argument, and the flags come
 * from changed. The second argument is only checked for null and then dropped.
 */
package app.plan;

import java.util.List;

import app.model.LearningPlan;

public final class ScanContentLambda implements ub.p_2 {
    public final LearningPlan plan;
    public final List items;
    public final String label;
    public final boolean enabled;
    public final int count;
    public final Long value;
    public final int index;
    public final double progress;
    public final boolean expanded;
    public final ub.l_2 onItemSelected;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long accentColor;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean showActions;
    public final ub.a_2 onPrimaryAction;
    public final ub.a_2 onSecondaryAction;
    public final ub.a_2 onDismiss;
    public final ub.l_2 onValueChange;
    public final int changed;

    /**
     * Parameter order matches the argument order of the renderGoalSection call in invoke up to
     * onValueChange, so both must change together when a value is added.
     */
    public ScanContentLambda(LearningPlan learningPlan, List list, String str, boolean z, int i, Long l, int i2, double d, boolean z2, ub.l_2 function1, long j, long j2, long j3, long j4, long j5, long j6, boolean z3, ub.a_2 action, ub.a_2 action2, ub.a_2 action3, ub.l_2 function12, int i3) {
        this.plan = learningPlan;
        this.items = list;
        this.label = str;
        this.enabled = z;
        this.count = i;
        this.value = l;
        this.index = i2;
        this.progress = d;
        this.expanded = z2;
        this.onItemSelected = function1;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.tertiaryColor = j3;
        this.accentColor = j4;
        this.backgroundColor = j5;
        this.contentColor = j6;
        this.showActions = z3;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.onDismiss = action3;
        this.onValueChange = function12;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a y0.p_2 and obj2 an Integer, or the casts throw ClassCastException. A null
        // obj2 throws NullPointerException from getClass.
        y0.p_2 composerInvoke = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // changed | 1 always sets bit 0 before y0.q_2.P, so a stored 6 is passed as 7.
        PlanScreensKt.renderGoalSection(this.plan, this.items, this.label, this.enabled, this.count, this.value, this.index, this.progress, this.expanded, this.onItemSelected, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.accentColor, this.backgroundColor, this.contentColor, this.showActions, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, this.onValueChange, composerInvoke, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
