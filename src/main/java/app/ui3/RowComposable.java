/*
 * Captures the arguments of one EmailBindScreens.infoCard call and replays them each time
 * invoke(composer, int) runs, returning kotlin.Unit.
 */
package app.ui3;

public final class RowComposable implements ub.p_2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String value;
    public final long startId;
    public final long endId;
    public final ub.a_2 action;
    public final int $changed;

    public RowComposable(boolean enabled2, String title2, String subtitle2, String value2, long startId2, long endId2, ub.a_2 action2, int changed) {
        super();
        this.enabled = enabled2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.value = value2;
        this.startId = startId2;
        this.endId = endId2;
        this.action = action2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a y0.p_2 and p2 a non-null Integer whose value is unused. $changed gets its
        // lowest bit set before y0.q_2.P, so 0x10 becomes 0x11, and no second changed value is
        // passed.
        y0.p_2 $composer = (y0.p_2) p1;
        ((Integer) p2).getClass();
        int $dirty = y0.q_2.P(this.$changed | 1);
        EmailBindScreens.infoCard(this.enabled, this.title, this.subtitle, this.value, this.startId, this.endId, this.action, $composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
