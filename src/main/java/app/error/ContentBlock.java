/*
 * Restart callback that re-invokes PatternComposables.rowPadding with the modifier and padding
 * captured at construction and the stored defaults mask.
 */
package app.error;

public final class ContentBlock implements ub.p_2 {
    public final n1.r_2 $padding4;
    public final float $padding;
    // Default-argument mask passed on restart.
    public final int $$changed;

    public ContentBlock(n1.r_2 modifier, float padding, int changed, int defaults) {
        this.$padding4 = modifier;
        this.$padding = padding;
        this.$$changed = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        // The flags come from y0.q_2.P(1) on every call rather than from a stored value.
        int updatedFlags = y0.q_2.P(1);
        PatternComposables.rowPadding($padding4, $padding, composer, updatedFlags, this.$$changed);
        return kotlin.Unit.INSTANCE;
    }
}
