/*
 * Calls one of two composables with a stored spacing, changed mask and size, picked by classId.
 * Value 0 calls BattleCards.showPrepFooter and any other value calls
 * AccountDeletionKt.GradientDivider. The mask always has bit 1 set before it goes through
 * y0.q_2.P.
 */
package app.battle;

import app.ui3.AccountDeletionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedComposable implements Function2 {
    public final int classId;
    public final int $size;
    public final float $spacing;
    public final int $changed;

    /**
     * Arguments run spacing, changed mask, size and then classId, which differs from the field
     * order.
     */
    public SpacedComposable(float f, int i, int i2, int i3) {
        this.classId = i3;
        this.$spacing = f;
        this.$changed = i;
        this.$size = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        float f = this.$spacing;
        int i = this.$changed;
        int i2 = this.$size;
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit even when the stored mask has it clear; for
                // example, 6 becomes 7.
                int iUpdateChangedFlags = y0.q_2.P(i | 1);
                BattleCards.showPrepFooter(f, composer, iUpdateChangedFlags, i2);
                break;
            default:
                int iUpdateChangedFlags2 = y0.q_2.P(i | 1);
                AccountDeletionKt.GradientDivider(f, composer, iUpdateChangedFlags2, i2);
                break;
        }
        return unit;
    }
}
