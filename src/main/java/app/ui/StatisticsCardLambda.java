/*
 * Stores a value, a label provider, a selection flag, a select callback, a modifier and two more
 * flags. When invoked with a y0.p_2 object and an Integer, it forwards all of them to
 * ForecastRepository.d, so the same card can be re-run with identical inputs.
 */
package app.ui;

public final class StatisticsCardLambda implements ub.p_2 {
    public final double value;
    public final ub.l_2 labelProvider;
    public final boolean selected;
    public final ub.l_2 onSelect;
    public final n1.r_2 modifier;
    public final boolean enabled;
    public final boolean visible;

    public StatisticsCardLambda(double value, ub.l_2 labelProvider, boolean selected, ub.l_2 onSelect, n1.r_2 modifier, boolean enabled, boolean visible, int changed) {
        this.value = value;
        this.labelProvider = labelProvider;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant y0.q_2.P(224305); the Integer argument only has to be an
        // Integer.
        int changedFlags = y0.q_2.P(224305);
        ForecastRepository.d(this.value, this.labelProvider, this.selected, this.onSelect, this.modifier, this.enabled, this.visible, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
