/*
 * Holds six values fixed at construction and, when invoked, passes them to
 * AppTheme.showStyledLabel with the first argument cast to y0.p_2; the second argument is not read
 * and the call always returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {

    public ComponentLambda(final String value, final x2.o0_2 className, final long key, final float label, final float subLabel, final int loopIndex) {
        this.value = value;
        this.className = className;
        this.key = key;
        this.label = label;
        this.subLabel = subLabel;
        this.loopIndex = loopIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final y0.p_2 composer = (y0.p_2) o;
        // loopIndex | 0x1 forces the low bit on, so 6 becomes 7 and 7 stays 7.
        AppTheme.showStyledLabel(this.value, this.className, this.key, this.label, this.subLabel, composer, y0.q_2.P(this.loopIndex | 0x1));
        return Unit.INSTANCE;
    }

    public final String value;
    public final x2.o0_2 className;
    public final long key;
    public final float label;
    public final float subLabel;
    public final int loopIndex;
}
