/*
 * Holds the arguments for one ScenarioTextField call and replays them each time invoke runs. The
 * changed argument is ignored, and the call returns kotlin.Unit.INSTANCE.
 */
package app.ui3;

public final class TextRow implements ub.p_2 {
    public final String title;
    public final ub.l_2 onClick;
    public final String subtitle;
    public final n1.r_2 modifier;
    public final boolean enabled;
    public final float weight;
    public final float padding;
    public final float spacing;
    public final long flags;
    public final int mask;
    public final int extra;

    public TextRow(String title, ub.l_2 onClick, String subtitle, n1.r_2 modifier, boolean enabled,
            float weight, float padding, float spacing, long flags, int mask, int extra) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.padding = padding;
        this.spacing = spacing;
        this.flags = flags;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScenarioSettingsKt.ScenarioTextField(this.title, this.onClick, this.subtitle,
                this.modifier, this.enabled, this.weight, this.padding, this.spacing,
                this.flags, (y0.p_2) composer,
                y0.q_2.P(this.mask | 1), this.extra);
        return kotlin.Unit.INSTANCE;
    }
}
