/*
 * Reacts to each collected value by updating two shared state holders; neither the value nor the
 * continuation is read. Variants 0 and 1 do the same thing, and every other variant resets both
 * holders to fixed values.
 */
package app.ui;

public final class CounterEmitter implements ic.f_2 {
    public final int variant;
    public final y0.u0_2 primaryState;
    public final y0.u0_2 secondaryState;

    public CounterEmitter(y0.u0_2 primaryState, y0.u0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object c(Object value, jb.c_2 continuation) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 secondary = secondaryState;
        y0.u0_2 primary = primaryState;
        switch (variant) {
            case 0:
                {
                    // Reads ForecastRepository's static field; the value itself is unused.
                    i3.i_2 config = ForecastRepository.defaultConfig;
                    primary.setValue(null);
                    // Bumps the counter, so a held 4 becomes 5. The holder must contain a Number,
                    // and a null value throws NullPointerException on intValue().
                    secondary.setValue(((Number) secondary.getValue()).intValue() + 1);
                    return unit;
                }
            case 1:
                {
                    i3.i_2 config = ForecastRepository.defaultConfig;
                    primary.setValue(null);
                    secondary.setValue(((Number) secondary.getValue()).intValue() + 1);
                    return unit;
                }
            default:
                {
                    // Sets primary to false and secondary to gb.q_2.g without reading either.
                    primary.setValue(Boolean.FALSE);
                    secondary.setValue(gb.q_2.g);
                    return unit;
                }
        }
    }
}
