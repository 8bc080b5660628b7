/*
 * Renders content through updater.b with the number from valueSource.g() shifted according to
 * mode. Mode 0 passes it unchanged, modes 1 and 3 pass one less, and mode 2 and every other mode
 * pass one more, the last boxed as an Integer. With g() returning 5, mode 0 gives 5, mode 1 gives
 * 4 and mode 2 gives 6. Each branch first runs the W check on the flags and calls only Z when it
 * fails.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLambda implements Function2 {
    /**
     * Fixed at construction; it selects the offset applied to the current value.
     */
    public final int mode;
    public final g1.e_2 updater;
    public final y0.b1_2 valueSource;

    public CounterLambda(g1.e_2 function, y0.b1_2 mutableIntState, int i) {
        this.mode = i;
        this.updater = function;
        this.valueSource = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    this.updater.b(this.valueSource.g(), composer, 0);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer2.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // At Integer.MIN_VALUE this subtraction wraps to Integer.MAX_VALUE, and the
                    // additions in other branches wrap the other way at Integer.MAX_VALUE.
                    this.updater.b(this.valueSource.g() - 1, composer2, 0);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            case 2:
                y0.p_2 composer3 = (y0.p_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer3.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    this.updater.b(this.valueSource.g() + 1, composer3, 0);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            case 3:
                y0.p_2 composer4 = (y0.p_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer4.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    this.updater.b(this.valueSource.g() - 1, composer4, 0);
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            default:
                y0.p_2 composer5 = (y0.p_2) obj;
                int intValue6 = (Integer) obj2;
                if (composer5.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    this.updater.b(Integer.valueOf(this.valueSource.g() + 1), composer5, 0);
                } else {
                    composer5.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
