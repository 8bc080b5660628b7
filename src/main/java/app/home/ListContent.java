/*
 * Callable that passes its twelve stored values unchanged to HomeScreenKt.HomeTabContent, along
 * with the composer it receives and a flags word from P(102236161).
 */
package app.home;

import java.util.List;

public final class ListContent implements ub.p_2 {
    public final List items;
    public final List badges;
    public final boolean enabled;
    public final boolean isChecked;
    public final long durationMs;
    public final long delayMs;
    public final ub.l_2 onFirst;
    public final ub.l_2 onSecond;
    public final ub.l_2 onThird;
    public final ub.a_2 leading;
    public final ub.a_2 trailing;
    public final n1.r_2 modifier;

    public ListContent(List list, List list2, boolean z, boolean z2, long j, long j2, ub.l_2 function1, ub.l_2 function12, ub.l_2 function13, ub.a_2 action, ub.a_2 action2, n1.r_2 modifier, int i) {
        this.items = list;
        this.badges = list2;
        this.enabled = z;
        this.isChecked = z2;
        this.durationMs = j;
        this.delayMs = j2;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.leading = action;
        this.trailing = action2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Argument order must match HomeTabContent exactly: three ub.l_2 values, two ub.a_2 values
        // and two longs share types, so a swap would still compile.
        HomeScreenKt.HomeTabContent(this.items, this.badges, this.enabled, this.isChecked, this.durationMs, this.delayMs, this.onFirst, this.onSecond, this.onThird, this.leading, this.trailing, this.modifier, (y0.p_2) obj, y0.q_2.P(102236161));
        return kotlin.Unit.INSTANCE;
    }
}
