/*
 * The shapes, colour, modifier, emphasis and flag words are captured in final fields. Each invoke
 * hands drawWaves the same values, and only the first invoke argument differs from call to call.
 */
package app.onboarding;

import java.util.List;

/** Restart lambda of NotifPrimeScreenKt.drawWaves: composes it again with the same arguments. */
public final class WaveRestartAction implements ub.p_2 {
    public final List shapes;
    public final long color;
    public final n1.r_2 modifier;
    public final boolean emphasized;
    public final int changed;
    /**
     * Passed on unchanged, unlike changed, which gets bit 0 set before the call.
     */
    public final int defaults;

    public WaveRestartAction(List shapes, long color, n1.r_2 modifier, boolean emphasized, int changed, int defaults) {
        this.shapes = shapes;
        this.color = color;
        this.modifier = modifier;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument has to be a Number, and its value is discarded.
        NotifPrimeScreenKt.drawWaves(this.shapes, this.color, this.modifier, this.emphasized, (y0.p_2) obj, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
