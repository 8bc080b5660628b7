/*
 * Stores the arguments of AppTheme.ScenePanel and replays them when invoke runs, taking the
 * composer from the first argument and setting the low bit of the flags through y0.q_2.P. The
 * Integer argument is only cast and plays no further part.
 */
package app.ui;

public final class ScenePanelLambda implements ub.p_2 {
    public final String title;
    public final int titleId;
    public final String subtitle;
    public final Integer badgeCount;
    public final ColorScheme style;
    public final boolean enabled;
    public final long timestamp;
    public final n1.r_2 modifier;
    public final int flags;

    /**
     * The order of the arguments here matches the order of the call, with the composer slotted in
     * before the flags.
     */
    public ScenePanelLambda(String str, int i, String str2, Integer num, ColorScheme colorScheme, boolean z, long j, n1.r_2 modifier, int i2) {
        this.title = str;
        this.titleId = i;
        this.subtitle = str2;
        this.badgeCount = num;
        this.style = colorScheme;
        this.enabled = z;
        this.timestamp = j;
        this.modifier = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        AppTheme.ScenePanel(this.title, this.titleId, this.subtitle, this.badgeCount, this.style, this.enabled, this.timestamp, this.modifier, (y0.p_2) obj, y0.q_2.P(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
