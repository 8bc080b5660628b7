/*
 * Lowers the float in progressState toward threshold for each event that passes the mode's check.
 * Mode 0 steps by 0.02 when f() is true; any other mode steps by 0.03 when e() is true.
 */
package app.study;

public final class ProgressClamp implements ub.l_2 {
    public final int mode;
    public final float threshold;
    public final y0.a1_2 progressState;

    // Lowers the progress a step per event, never below the threshold.
    @Override
    public final Object invoke(Object o) {
        x2.k0_2 scrollEvent = (x2.k0_2) o;
        scrollEvent.getClass();
        switch (mode) {
            case 0:
                if (scrollEvent.f()) {
                    y0.a1_2 state = this.progressState;
                    // A value already at or below threshold is left alone rather than raised to
                    // it.
                    if (state.g() > this.threshold) {
                        y0.a1_2 state2 = this.progressState;
                        state2.h(Math.max(this.threshold, state2.g() - 0.02f));
                    }
                }
                break;
            default:
                if (scrollEvent.e()) {
                    y0.a1_2 state3 = this.progressState;
                    if (state3.g() > this.threshold) {
                        y0.a1_2 state4 = this.progressState;
                        // Example: a threshold of 0.5 and a value of 0.51 give 0.48, which is
                        // clamped back to 0.5; mode 0 reaches the same result through Math.max.
                        float value = state4.g() - 0.03f;
                        if (value < this.threshold) {
                            value = this.threshold;
                        }
                        state4.h(value);
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The parameters come in a different order from the fields: mode is last.
     */
    public ProgressClamp(float threshold, y0.a1_2 progressState, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.progressState = progressState;
    }
}
