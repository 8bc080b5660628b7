/*
 * Holds the arguments for one ForecastRepository.p call and replays them when invoked with a
 * y0.p_2 object and an Integer, so the same rendering can run again with identical inputs.
 */
package app.ui;

public final class ChatMessage2 implements ub.p_2 {
    public final int value;
    public final int count;
    public final int total;
    public final ColorScheme colors;
    public final boolean enabled;
    public final boolean compact;
    public final n1.r_2 modifier;

    public ChatMessage2(int value, int count, int total, ColorScheme colorScheme, boolean enabled, boolean compact, n1.r_2 modifier, int changed) {
        this.value = value;
        this.count = count;
        this.total = total;
        this.colors = colorScheme;
        this.enabled = enabled;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked and its value is ignored; the flags handed to
        // ForecastRepository.p always come from y0.q_2.P(1).
        int changedFlags = y0.q_2.P(1);
        ForecastRepository.p(this.value, this.count, this.total, this.colors, this.enabled, this.compact, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
