/*
 * Each invoke calls WaveBackground with the arguments captured in the final fields. Only the first
 * invoke argument varies between calls.
 */
package app.onboarding;

/** Restart lambda of NotifPrimeScreenKt.WaveBackground: composes it again with the same arguments. */
public final class WaveBackgroundRestart implements ub.p_2 {
    public final boolean active;
    public final int pulseKey;
    public final n1.r_2 modifier;
    public final long color;
    public final int changed;

    public WaveBackgroundRestart(boolean active, int pulseKey, n1.r_2 modifier, long color, int changed) {
        this.active = active;
        this.pulseKey = pulseKey;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument must be a Number, but its value is never used. The flag word is
        // always changed with its lowest bit set.
        NotifPrimeScreenKt.WaveBackground(this.active, this.pulseKey, this.modifier, this.color, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
