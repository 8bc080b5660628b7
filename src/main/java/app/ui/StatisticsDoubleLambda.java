/*
 * Replays ForecastRepository.l with a stored colour scheme, long value, label and double amount
 * when invoked with a y0.p_2 object and an Integer.
 */
package app.ui;

public final class StatisticsDoubleLambda implements ub.p_2 {
    public final ColorScheme colors;
    public final long value;
    public final String label;
    public final double amount;

    public StatisticsDoubleLambda(ColorScheme colorScheme, long value, String label, double amount, int changed) {
        this.colors = colorScheme;
        this.value = value;
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags always come from y0.q_2.P(49), whatever Integer is passed.
        int changedFlags = y0.q_2.P(49);
        ForecastRepository.l(this.colors, this.value, this.label, this.amount, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
