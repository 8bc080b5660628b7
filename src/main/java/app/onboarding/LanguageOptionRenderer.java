/*
 * Adapts stored arguments to a two-argument invoke. The first argument is cast to the composer and
 * the second is ignored, while the seven fields go to WordStripKt.WordStrip with an adjusted
 * changed value; the call returns kotlin.Unit.INSTANCE.
 */
package app.onboarding;

public final class LanguageOptionRenderer implements ub.p_2 {
    public final float offset;
    public final float size;
    public final long color;
    public final boolean enabled;
    public final ub.a_2 onClick;
    public final int changed;
    public final int defaults;

    public LanguageOptionRenderer(float offset, float size, long color, boolean enabled, ub.a_2 onClick, int changed,
            int defaults) {
        this.offset = offset;
        this.size = size;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        // Bit 0 is forced on before y0.q_2.P, whatever the stored changed held.
        int updatedChanged = y0.q_2.P(changed | 1);
        WordStripKt.WordStrip(offset, size, this.color, enabled, onClick, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
