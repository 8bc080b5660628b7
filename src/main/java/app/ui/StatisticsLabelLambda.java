/*
 * Stores a colour scheme, a value, a label, an enabled flag and flag bits, then calls
 * ForecastRepository.k with them and a y0.p_2 object when invoked.
 */
package app.ui;

public final class StatisticsLabelLambda implements ub.p_2 {
    public final ColorScheme colors;
    public final long value;
    public final String label;
    public final boolean enabled;
    public final int flags;

    public StatisticsLabelLambda(ColorScheme colorScheme, long value, String label, boolean enabled, int flags) {
        this.colors = colorScheme;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags are the stored bits with bit 0 forced on rather than a fixed constant; for
        // example, stored 6 gives y0.q_2.P(7).
        int changedFlags = y0.q_2.P(this.flags | 1);
        ForecastRepository.k(this.colors, this.value, this.label, this.enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
