/*
 * Keeps every argument of one ScenarioSettingsKt.ScenarioRow call so that invoking it with a
 * composer repeats that call. invoke ignores its second argument and passes the stored values back
 * in constructor order. It sets the lowest bit of changed before passing it through y0.q_2.P. It
 * always returns Unit.
 */
package app.ui3;

/** The restart lambda of ScenarioSettingsKt.ScenarioRow. */
public final class ScenarioRowRestart implements ub.p_2 {
    public final String code;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    /**
     * These six fields and the two after them hold colours as packed longs, stored and passed on
     * unchanged.
     */
    public final long background;
    public final long selectedBackground;
    public final long selectedBorder;
    public final long checkBackground;
    public final long checkColor;
    public final long iconBackground;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean darkTheme;
    public final ub.a_2 onClick;
    public final int changed;

    public ScenarioRowRestart(String code, String title, String subtitle, boolean selected, long background,
            long selectedBackground, long selectedBorder, long checkBackground, long checkColor, long iconBackground,
            long primaryColor, long secondaryColor, boolean darkTheme, ub.a_2 onClick, int changed) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.selectedBorder = selectedBorder;
        this.checkBackground = checkBackground;
        this.checkColor = checkColor;
        this.iconBackground = iconBackground;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.darkTheme = darkTheme;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The order here must follow ScenarioRow's parameter list exactly: swapping two long
        // fields would still compile but hand the row the wrong colour.
        ScenarioSettingsKt.ScenarioRow(this.code, this.title, this.subtitle, this.selected, this.background,
                this.selectedBackground, this.selectedBorder, this.checkBackground, this.checkColor,
                this.iconBackground, this.primaryColor, this.secondaryColor, this.darkTheme, this.onClick,
                (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
