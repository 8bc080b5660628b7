/*
 * Captures a colour scheme, title, numeric value, label, unit and modifier and, when invoked with
 * a y0.p_2 object and an Integer, passes them unchanged to ForecastRepository.n.
 */
package app.ui;

public final class Definition implements ub.p_2 {
    public final ColorScheme colors;
    public final String title;
    public final long value;
    public final String label;
    public final String unit;
    public final n1.r_2 modifier;

    public Definition(ColorScheme colorScheme, String title, long value, String label, String unit, n1.r_2 modifier, int changed) {
        this.colors = colorScheme;
        this.title = title;
        this.value = value;
        this.label = label;
        this.unit = unit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked; the flags passed on are y0.q_2.P(433) on
        // every call.
        int changedFlags = y0.q_2.P(433);
        ForecastRepository.n(this.colors, this.title, this.value, this.label, this.unit, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
