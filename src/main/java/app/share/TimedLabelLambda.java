/*
 * Stores a flag and two long values and passes them, in the same order, to
 * ContentComposables.statusBadge on each invoke.
 */
package app.share;

/**
 * 功能：重组时用保存的参数重新调用 ContentComposables.statusBadge。
 */
public final class TimedLabelLambda implements ub.p_2 {
    public final long delayMillis;
    public final boolean active;
    public final long timeout;

    // changed 参数不保存，重组时固定传入 1
    public TimedLabelLambda(boolean active, long timeout, long delayMillis, int changed) {
        this.active = active;
        this.timeout = timeout;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 composer = (y0.p_2) p1;
        ((Number) p2).intValue();
        // The composer is cast to app.compose.state.Composer, and an object of another type throws
        // ClassCastException.
        ContentComposables.statusBadge(this.active, this.timeout, this.delayMillis, (app.compose.state.Composer) composer, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
