/*
 * Holds the three arguments of one ProfileScreenKt.SwitchTheme call and replays them on each
 * invoke(composer, int), returning kotlin.Unit.
 */
package app.ui3;

public final class SectionComposable implements ub.p_2 {
    public final boolean enabled;
    public final ub.l_2 content;
    public final boolean showDivider;
    public final int $changed;

    public SectionComposable(boolean enabled2, ub.l_2 function1, boolean showDivider2, int changed) {
        super();
        this.enabled = enabled2;
        this.content = function1;
        this.showDivider = showDivider2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 $composer = (y0.p_2) p1;
        ((Integer) p2).getClass();
        // p2 must be a non-null Integer whose value is unused, and $changed passes through
        // y0.q_2.P with its lowest bit forced on.
        int $dirty = y0.q_2.P(this.$changed | 1);
        ProfileScreenKt.SwitchTheme(this.enabled, this.content, this.showDivider, $composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
