/*
 * Captures every argument of ContentComposables.shareItem so invoke can call it again with
 * identical inputs. changed is sent through y0.q_2.P with its lowest bit forced on, so 6 becomes
 * 7, and defaults is passed as stored.
 */
package app.share;

/**
 * 功能：重组时用保存的参数重新调用 ContentComposables.shareItem。
 */
public final class StyledSurfaceLambda implements ub.p_2 {
    public final long endMillis;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final androidx.compose.ui.graphics.vector.ImageVector style;
    public final String label;
    public final long startMillis;
    public final ub.a_2 action;

    /**
     * startMillis and endMillis are stored as given. No order or range between them is checked
     * here.
     */
    public StyledSurfaceLambda(androidx.compose.ui.graphics.vector.ImageVector style, String label, long startMillis, long endMillis, ub.a_2 action, boolean enabled, int changed, int defaults) {
        this.style = style;
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 composer = (y0.p_2) p1;
        ((Number) p2).intValue();
        // p2 is unboxed only for the cast check, so a non-Number p2 throws before shareItem runs.
        ContentComposables.shareItem(this.style, this.label, this.startMillis, this.endMillis, this.action, this.enabled, composer, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
