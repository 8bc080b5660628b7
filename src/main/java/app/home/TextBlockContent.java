/*
 * Callable that forwards two longs, a list, a title, a click function and a modifier to
 * HomeScreenKt.AppHeader, with the composer it receives.
 */
package app.home;

import java.util.List;

public final class TextBlockContent implements ub.p_2 {
    public final long startMs;
    public final long endMs;
    public final List items;
    public final String title;
    public final ub.l_2 onClick;
    public final n1.r_2 modifier;

    public TextBlockContent(long j, long j2, List list, String str, ub.l_2 function1, n1.r_2 modifier, int i) {
        this.startMs = j;
        this.endMs = j2;
        this.items = list;
        this.title = str;
        this.onClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // P is always given 1; startMs and endMs are both long, so swapping them would still
        // compile.
        HomeScreenKt.AppHeader(this.startMs, this.endMs, this.items, this.title, this.onClick, this.modifier, (y0.p_2) obj, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
