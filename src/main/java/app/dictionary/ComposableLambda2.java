/*
 * Defers a call that takes an icon, a long colour value, a text and a modifier. Kind 0 routes to
 * WordListWidgets.IconLabel and kind 1 to v0.k_2.a, both with the same arguments in the same
 * order.
 */
package app.dictionary;

public final class ComposableLambda2 implements ub.p_2 {

    public final int kind;

    /**
     * Despite its name this holds an ImageVector, which is passed in third position to both calls.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector containerModifier;

    public final long packedColor;

    public final String text;

    public final n1.r_2 modifier;

    public final int flags;

    /**
     * Sets kind 0. The two constructors differ only in where the long parameter sits, and that
     * order is what selects the target.
     */
    public ComposableLambda2(final androidx.compose.ui.graphics.vector.ImageVector modifierCompanion, final long packedColor, final String text, final n1.r_2 modifier, final int flags) {
        this.kind = 0;
        this.containerModifier = modifierCompanion;
        this.packedColor = packedColor;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposableLambda2(final androidx.compose.ui.graphics.vector.ImageVector modifierCompanion, final String text, final n1.r_2 modifier, final long packedColor, final int flags) {
        this.kind = 1;
        this.containerModifier = modifierCompanion;
        this.text = text;
        this.modifier = modifier;
        this.packedColor = packedColor;
        this.flags = flags;
    }

    /**
     * Both branches unbox and drop the second argument, which must be an Integer, and pass flags |
     * 0x1 through y0.q_2.P.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (kind) {
            case 0:
                final y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                WordListWidgets.IconLabel(y0.q_2.P(this.flags | 0x1), this.packedColor, this.containerModifier, this.text, this.modifier, composer);
                return kotlin.Unit.INSTANCE;
            default:
                final y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                v0.k_2.a(y0.q_2.P(this.flags | 0x1), this.packedColor, this.containerModifier, this.text, this.modifier, composer2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
