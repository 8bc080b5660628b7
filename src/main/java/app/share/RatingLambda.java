/*
 * Replays a stored icon, label, color and click callback into a row-style composable each time
 * invoke runs, so the call can be repeated with identical inputs. The kind fixed at construction
 * selects the target, and nothing changes it afterwards.
 */
package app.share;

import app.dictionary.WordbookScreensKt;

/**
 * 功能：按 kind 用保存的图标、文本、颜色和回调重新调用对应 Composable。
 */
public final class RatingLambda implements ub.p_2 {
    public final int kind;
    public final long color;
    public final int changed;
    public final androidx.compose.ui.graphics.vector.ImageVector style;
    public final String tag;
    public final ub.a_2 action;

    /**
     * color is a packed long and is forwarded untouched. style and tag may be whatever the target
     * composables accept, since this class checks neither.
     */
    public RatingLambda(androidx.compose.ui.graphics.vector.ImageVector style, String tag, long color, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.style = style;
        this.tag = tag;
        this.color = color;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 maps to ShareItemRow, and every other value goes to CoverOptionButton. Both
        // receive the same arguments, with changed's lowest bit set (2 becomes 3).
        switch (this.kind) {
            case 0:
                // p2 is cast and unboxed but not used. A non-Number p2 throws ClassCastException
                // before the composable runs.
                y0.p_2 composer = (y0.p_2) p1;
                ((Number) p2).intValue();
                ContentComposables.ShareItemRow(this.style, this.tag, this.color, this.action, composer, y0.q_2.P(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer2 = (y0.p_2) p1;
                ((Number) p2).intValue();
                WordbookScreensKt.CoverOptionButton(this.style, this.tag, this.color, this.action, composer2, y0.q_2.P(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
