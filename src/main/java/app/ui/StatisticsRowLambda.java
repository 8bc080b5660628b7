package app.ui;

/**
 * Replays ForecastRepository.r with the captured fields. The Integer passed to invoke must not be
 * null, or getClass throws.
 */
public final class StatisticsRowLambda implements ub.p_2 {
    public final int value;
    public final int total;
    public final int index;
    public final ColorScheme colors;
    public final boolean enabled;
    public final boolean compact;
    public final n1.r_2 modifier;
    public final int mask;

    public StatisticsRowLambda(int value, int total, int index, ColorScheme colorScheme, boolean enabled, boolean compact, n1.r_2 modifier, int mask) {
        this.value = value;
        this.total = total;
        this.index = index;
        this.colors = colorScheme;
        this.enabled = enabled;
        this.compact = compact;
        this.modifier = modifier;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always forced on: mask 0 becomes 1 and mask 6 becomes 7.
        int changedFlags = y0.q_2.P(this.mask | 1);
        ForecastRepository.r(this.value, this.total, this.index, this.colors, this.enabled, this.compact, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
