/*
 * Captures every argument of one scenarioCard call, so that the card can be drawn again with the
 * same values whenever invoke runs with a composer and an Integer. The colour fields are packed
 * long values that pass through unchanged. changed keeps the change flags of the first call.
 */
package app.study;

/** Restarts ScenarioScreensKt.scenarioCard with the arguments it was called with. */
public final class CardRestartLambda implements ub.p_2 {
    public final String title;
    public final String subtitle;
    public final String iconName;
    public final boolean selected;
    public final boolean flat;
    public final long background;
    public final long selectedBackground;
    public final long titleColor;
    public final long subtitleColor;
    public final long selectedBorder;
    public final long indicatorColor;
    public final long checkColor;
    public final long iconBackground;
    public final long selectedIconBackground;
    public final ub.a_2 onClick;
    /**
     * These are the caller's change flags; invoke ORs in 1 before passing them on.
     */
    public final int changed;

    public CardRestartLambda(String title, String subtitle, String iconName, boolean selected, boolean flat,
            long background, long selectedBackground, long titleColor, long subtitleColor, long selectedBorder,
            long indicatorColor, long checkColor, long iconBackground, long selectedIconBackground, ub.a_2 onClick,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconName = iconName;
        this.selected = selected;
        this.flat = flat;
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.selectedBorder = selectedBorder;
        this.indicatorColor = indicatorColor;
        this.checkColor = checkColor;
        this.iconBackground = iconBackground;
        this.selectedIconBackground = selectedIconBackground;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The first argument is cast to y0.p_2 and fills the composer slot. The second must be an
     * Integer, and its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Arguments go back in the order the constructor took them; for changed 6, the value
        // passed is y0.q_2.P(7).
        ScenarioScreensKt.scenarioCard(this.title, this.subtitle, this.iconName, this.selected, this.flat,
                this.background, this.selectedBackground, this.titleColor, this.subtitleColor, this.selectedBorder,
                this.indicatorColor, this.checkColor, this.iconBackground, this.selectedIconBackground, this.onClick,
                (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        // The result is always Unit, since the card drawn is the call's only effect.
        return kotlin.Unit.INSTANCE;
    }
}
