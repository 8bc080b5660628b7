/*
 * Keeps five values from construction and, on each call, passes them with the first call argument
 * to countStat; the two-argument call shape lets it be stored and called later as a ub.p_2.
 */
package app.study;

/**
 * Callback that forwards its captured arguments to CompletionScreens.countStat and then returns
 * kotlin.Unit.INSTANCE.
 */
public final class DispatchAction implements ub.p_2 {
    public final int $$changed;
    public final int value;
    public final String label;
    public final long color;
    public final n1.r_2 modifier;

    public DispatchAction(
            int i,
            String str,
            long j,
            n1.r_2 modifier,
            int i2) {
        this.value = i;
        this.label = str;
        this.color = j;
        this.modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored change flags get their lowest bit set before going through y0.q_2.P, and
        // countStat receives that result as its last argument.
        int changed = y0.q_2.P(this.$$changed | 1);
        CompletionScreens.countStat(
                this.value, this.label, this.color, this.modifier, (y0.p_2) obj, changed);
        return kotlin.Unit.INSTANCE;
    }
}
