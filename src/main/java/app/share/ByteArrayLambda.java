/*
 * Captures every argument of ContentComposables.shareCard so invoke can repeat the call with the
 * same inputs. The stored changed value goes through y0.q_2.P with bit 0 set, and defaults is
 * passed as stored.
 */
package app.share;

/**
 * 功能：重组时用保存的参数重新调用 ContentComposables.shareCard。
 */
public final class ByteArrayLambda implements ub.p_2 {
    public final int defaults;
    public final byte[] data;
    public final String tag;
    public final int count;
    public final ub.p_2 content;
    public final int changed;

    public ByteArrayLambda(String tag, byte[] data, int count, ub.p_2 content, int changed, int defaults) {
        this.tag = tag;
        this.data = data;
        this.count = count;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 composer = (y0.p_2) p1;
        ((Number) p2).intValue();
        // content and composer are cast to app.functions.Function2 and app.compose.state.Composer.
        // Objects of other types throw ClassCastException here.
        ContentComposables.shareCard(this.tag, this.data, this.count, (app.functions.Function2) this.content, (app.compose.state.Composer) composer, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
