/*
 * Calls the four-argument content with the current value from iconSource.g(), a direction, the
 * composer and the constant 48. The direction is −1 for kind 0 and 1 for any other kind. The call
 * is made only when the W check on the flags passes; otherwise only Z is called.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DirectionalIconContent implements Function2 {
    public final int kind;
    public final Function4 content;
    public final y0.b1_2 iconSource;

    public DirectionalIconContent(Function4 functionN, y0.b1_2 mutableIntState, int i) {
        this.kind = i;
        this.content = functionN;
        this.iconSource = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 0 is the only case that passes −1; the rest of the call matches the
                    // default branch.
                    this.content.invoke(this.iconSource.g(), -1, composer, 48);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                y0.p_2 composer2 = (y0.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    this.content.invoke(this.iconSource.g(), 1, composer2, 48);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
