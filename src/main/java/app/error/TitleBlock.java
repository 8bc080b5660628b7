/*
 * Deferred call to PatternComposables.PatternText that keeps the title, modifier, spacing, $st,
 * colour, the Alignment in $markdownStyle, the $viewModel flag and the two flag words. invoke
 * repeats the call with the composer from its first argument.
 */
package app.error;

public final class TitleBlock implements ub.p_2 {
    public final int $changed;
    public final int $default;
    public final long $color;
    public final Alignment $markdownStyle;
    public final n1.r_2 $modifier;
    public final float $spacing;
    public final b3.k_2 $st;
    public final boolean $viewModel;
    public final String $title;

    public TitleBlock(String title, n1.r_2 modifier, float spacing, b3.k_2 st, long color, Alignment markdownStyle, boolean viewModel, int changed, int defaults) {
        this.$title = title;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$st = st;
        this.$color = color;
        this.$markdownStyle = markdownStyle;
        this.$viewModel = viewModel;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Bit 0 of the stored changed word is forced on before y0.q_2.P. The second argument is
        // ignored.
        int changedFlags = y0.q_2.P(this.$changed | 1);
        PatternComposables.PatternText(this.$title, this.$modifier, this.$spacing, this.$st, this.$color, this.$markdownStyle, this.$viewModel, (y0.p_2) composerObj, changedFlags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
