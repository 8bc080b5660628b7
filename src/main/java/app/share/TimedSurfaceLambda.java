/*
 * Captures the arguments of ContentComposables.shareToggle and passes them again on invoke, with
 * bit 0 of changed set and defaults unchanged. For example, changed 8 becomes 9.
 */
package app.share;

/**
 * 功能：重组时用保存的参数重新调用 ContentComposables.shareToggle。
 */
public final class TimedSurfaceLambda implements ub.p_2 {
    public final long time;
    public final boolean active;
    public final ub.l_2 callback;
    public final int defaults;
    public final long duration;
    public final n1.r_2 modifier;
    public final int changed;

    public TimedSurfaceLambda(boolean active, long time, ub.l_2 callback, n1.r_2 modifier, long duration, int changed, int defaults) {
        this.active = active;
        this.time = time;
        this.callback = callback;
        this.modifier = modifier;
        this.duration = duration;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 composer = (y0.p_2) p1;
        ((Number) p2).intValue();
        // callback, modifier and composer are cast to functions.Function1, ui.Modifier and
        // app.compose.state.Composer. An object that does not match its cast throws
        // ClassCastException.
        ContentComposables.shareToggle(this.active, this.time, (functions.Function1) this.callback, (ui.Modifier) this.modifier, this.duration, (app.compose.state.Composer) composer, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
