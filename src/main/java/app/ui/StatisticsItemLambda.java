/*
 * Deferred call to one of two ForecastRepository renderers, chosen by tag. The constructor that
 * takes a modifier sets tag 0 and leads to ForecastRepository.s. The constructor that takes a unit
 * string sets tag 1 and leads to ForecastRepository.q. Both store the argument that differs in the
 * shared extra slot, so invoke casts extra to the type that matches the tag.
 */
package app.ui;

public final class StatisticsItemLambda implements ub.p_2 {
    public final int tag;
    public final String label;
    public final int count;
    public final long value;
    public final ColorScheme colors;
    public final boolean enabled;
    public final boolean compact;
    /**
     * Holds an n1.r_2 modifier for tag 0 and a String unit for tag 1; a cast that does not match
     * the stored type throws ClassCastException.
     */
    public final Object extra;

    public StatisticsItemLambda(String label, int count, long value, ColorScheme colorScheme, boolean enabled, boolean compact, n1.r_2 modifier, int changed) {
        this.tag = 0;
        this.label = label;
        this.count = count;
        this.value = value;
        this.colors = colorScheme;
        this.enabled = enabled;
        this.compact = compact;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int tag = this.tag;
        Object extra = this.extra;
        switch (tag) {
            case 0:
                n1.r_2 modifier = (n1.r_2) extra;
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                // Tag 0 uses flags y0.q_2.P(385) and tag 1 uses y0.q_2.P(3073); in both branches
                // the Integer argument is only cast-checked.
                changedFlags = y0.q_2.P(385);
                ForecastRepository.s(this.label, this.count, this.value, this.colors, this.enabled, this.compact, modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            // Reached for every tag other than 0. ForecastRepository.q takes the unit before the
            // value, unlike ForecastRepository.s, which takes the value before the colours.
            default:
                String unit = (String) extra;
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                changedFlags = y0.q_2.P(3073);
                ForecastRepository.q(this.label, this.count, unit, this.value, this.colors, this.enabled, this.compact, composer2, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

    public StatisticsItemLambda(String label, int count, String unit, long value, ColorScheme colorScheme, boolean enabled, boolean compact, int changed) {
        this.tag = 1;
        this.label = label;
        this.count = count;
        this.extra = unit;
        this.value = value;
        this.colors = colorScheme;
        this.enabled = enabled;
        this.compact = compact;
    }
}
