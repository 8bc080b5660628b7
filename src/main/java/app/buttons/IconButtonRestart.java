/*
 * Reruns one IconActionButton call with the icon, background, click action and changed flags that
 * were captured when it was first composed. Only kind 3 is handled.
 */
package app.buttons;

import app.ui3.ScenarioSettingsKt;

/** R8's restart lambda of icon buttons; kind 3 restarts ScenarioSettingsKt.IconActionButton. */
public final class IconButtonRestart implements ub.p_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long background;
    public final ub.a_2 onClick;
    public final int changed;
    /**
     * Picks which composable to restart; only 3 is handled.
     */
    public final int kind;

    public IconButtonRestart(androidx.compose.ui.graphics.vector.ImageVector icon, long background, ub.a_2 onClick, int changed, int kind) {
        this.icon = icon;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Any other kind throws at once instead of composing nothing.
        if (this.kind != 3) {
            throw new IllegalStateException("IconButtonRestart kind " + this.kind);
        }
        // The stored changed flags get their lowest bit set before they are passed on, and
        // invoke's second argument is not used.
        ScenarioSettingsKt.IconActionButton(this.icon, this.background, this.onClick, (y0.p_2) composer,
                y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
