/*
 * Captures the arguments of one EmailBindScreens.actionButton call and replays them each time
 * invoke(composer, int) runs, returning kotlin.Unit.
 */
package app.ui3;

public final class OptionRowComposable implements ub.p_2 {
    public final String label;
    public final boolean enabled;
    public final ub.a_2 onClick;
    public final boolean showDog;
    public final boolean isRunning;
    public final int $changed;
    public final int $changed1;

    public OptionRowComposable(String label2, boolean enabled2, ub.a_2 action, boolean showDog2, boolean isRunning2, int changed, int changed1) {
        super();
        this.label = label2;
        this.enabled = enabled2;
        this.onClick = action;
        this.showDog = showDog2;
        this.isRunning = isRunning2;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a y0.p_2 and p2 a non-null Integer, or the cast or the getClass call throws;
        // p2's value is not used otherwise.
        y0.p_2 $composer = (y0.p_2) p1;
        ((Integer) p2).getClass();
        // $changed has its lowest bit forced on before y0.q_2.P (0x06 becomes 0x07), while
        // $changed1 is forwarded unchanged.
        int $dirty = y0.q_2.P(this.$changed | 1);
        EmailBindScreens.actionButton(this.label, this.enabled, this.onClick, this.showDog, this.isRunning, $composer, $dirty, this.$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
