/*
 * Captures ten display values and two callbacks once at construction. On each invoke it passes
 * them, in the same order, to EmailBindScreens.codeStep along with the composer it was given, then
 * returns kotlin.Unit.INSTANCE.
 */
package app.ui3;

import java.util.List;

public final class ChoiceListLambda implements ub.p_2 {
    public final List items;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final int count;
    public final float scale;
    public final long durationA;
    public final long durationB;
    public final ub.l_2 onSelect;
    public final ub.a_2 onDismiss;

    public ChoiceListLambda(List list, String str, boolean z, String str2, int i, float f, long j, long j2, ub.l_2 function1, ub.a_2 action, int changedFlags) {
        this.items = list;
        this.title = str;
        this.enabled = z;
        this.subtitle = str2;
        this.count = i;
        this.scale = f;
        this.durationA = j;
        this.durationB = j2;
        this.onSelect = function1;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The change value is recomputed from a fixed constant on every call, so it never varies
        // with the captured fields or the composer.
        int change = y0.q_2.P(1);
        EmailBindScreens.codeStep(this.items, this.title, this.enabled, this.subtitle, this.count, this.scale, this.durationA, this.durationB, this.onSelect, this.onDismiss, (y0.p_2) composer, change);
        return kotlin.Unit.INSTANCE;
    }
}
