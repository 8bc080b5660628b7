/*
 * Deferred call to ImageComposables.PlaceholderBox that keeps the heights, shape, placeholder
 * size, loader flag, modifier and the two flag words. invoke repeats the call with the composer
 * from its first argument. The second argument is ignored.
 */
package app.error;

public final class ShapeFrame implements ub.p_2 {
    public final float $placeholderSize;
    public final int $changed;
    public final int $default;
    public final n1.r_2 $modifier;
    public final f0.e_2 $shape;
    public final boolean $showLoader;
    public final float $spacing;
    public final float $tailHeight;

    public ShapeFrame(float tailHeight, float spacing, f0.e_2 shape, float placeholderSize, boolean showLoader, n1.r_2 modifier, int changed, int defaults) {
        this.$tailHeight = tailHeight;
        this.$spacing = spacing;
        this.$shape = shape;
        this.$placeholderSize = placeholderSize;
        this.$showLoader = showLoader;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Bit 0 of the stored changed word is forced on before y0.q_2.P, and the defaults word is
        // passed unchanged.
        int changedFlags = y0.q_2.P(this.$changed | 1);
        ImageComposables.PlaceholderBox(this.$tailHeight, this.$spacing, this.$shape, this.$placeholderSize, this.$showLoader, this.$modifier, (y0.p_2) composerObj, changedFlags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
