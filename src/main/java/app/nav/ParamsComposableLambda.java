/*
 * Holds the arguments of one MainTabsKt.TabButton call so the call can be run again with a
 * composer supplied later.
 */
package app.nav;

public final class ParamsComposableLambda implements ub.p_2 {
    public final TabItem $tab;
    public final long $selectedTint;
    public final boolean $selected;
    public final long $unselectedTint;
    public final long $indicatorTint;
    public final boolean $enabled;
    public final ub.a_2 $onClick;

    public ParamsComposableLambda(TabItem $tab, boolean $selected, long $selectedTint, long $unselectedTint, long $indicatorTint, boolean $enabled, ub.a_2 $onClick, int $changed) {
        this.$tab = $tab;
        this.$selected = $selected;
        this.$selectedTint = $selectedTint;
        this.$unselectedTint = $unselectedTint;
        this.$indicatorTint = $indicatorTint;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.p_2 $composer = (y0.p_2) composer;
        // The first argument is cast to y0.p_2. The stored values are passed in constructor order,
        // followed by the composer and y0.q_2.P(1), and the result is always Unit.
        MainTabsKt.TabButton(this.$tab, this.$selected, this.$selectedTint, this.$unselectedTint, this.$indicatorTint, this.$enabled, this.$onClick, $composer, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
