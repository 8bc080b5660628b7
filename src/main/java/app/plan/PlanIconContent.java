/*
 * Holds the arguments for PlanScreensKt.tintedIconLabel and replays them when invoked as a
 * two-argument ub.p_2.
 */
package app.plan;

public final class PlanIconContent implements ub.p_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector painter;
    public final String text;
    public final long startOffset;
    public final long endOffset;
    public final int padding;
    public final int style;

    public PlanIconContent(androidx.compose.ui.graphics.vector.ImageVector animationSpec, String str, long j, long j2, int i, int i2) {
        this.painter = animationSpec;
        this.text = str;
        this.startOffset = j;
        this.endOffset = j2;
        this.padding = i;
        this.style = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // padding goes through y0.q_2.P with its lowest bit set, so 6 becomes 7 and 7 stays 7.
        // style is passed unchanged, and the first argument must be a y0.p_2.
        PlanScreensKt.tintedIconLabel(this.painter, this.text, this.startOffset, this.endOffset, (y0.p_2) obj, y0.q_2.P(this.padding | 1), this.style);
        return kotlin.Unit.INSTANCE;
    }
}
