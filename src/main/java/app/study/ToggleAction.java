/*
 * Click handler over an int state. Variant 0 sets the state to 1 and variant 1 sets it to 0, each
 * giving a short vibration only when the value changes. Any other variant returns the current
 * value as an Integer instead of Unit.
 */
package app.study;

import app.service.VibrationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction
        implements Function0 {
    public final int $variant;
    public final y0.b1_2 $state;

    public ToggleAction(y0.b1_2 state, int variant) {
        this.$variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        y0.b1_2 state = this.$state;
        switch(variant) {
            case 0:
                // Reading before writing keeps repeat taps silent. For example, with the state
                // already at 1, variant 0 writes 1 again and does not vibrate.
                if (state.g() != 1) {
                    VibrationHelper.vibrateShort();
                }

                // The write happens even when the value is unchanged, so setting the state does
                // not depend on the vibration.
                state.h(1);
                break;
            case 1:
                if (state.g() != 0) {
                    VibrationHelper.vibrateShort();
                }

                state.h(0);
                break;
            default:
                kc.d_2 scope = (kc.d_2) ArticleKt.getBackgroundScope();
                int value = state.g();
                return Integer.valueOf(value);
        }

        return unit;
    }
}
