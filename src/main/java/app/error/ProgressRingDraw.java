/*
 * Draw callback for a half ring. It strokes a 180-degree track arc in trackColor starting at 180
 * degrees, then overlays a progress arc whose sweep is the Animatable's current value times 180.
 * Both arcs share one stroke width, converted to pixels, and the same square bounds.
 */
package app.error;

import app.animation.Animatable;
import app.functions.Function1;
import app.graphics.drawscope.DrawScope;
import app.graphics.drawscope.Stroke;
import kotlin.Unit;

public final class ProgressRingDraw implements Function1 {
    public final float strokeWidth;
    public final long trackColor;
    public final Animatable progress;
    public final long progressColor;

    public ProgressRingDraw(final float strokeWidth, final long trackColor, final Animatable progress, final long progressColor) {
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.progress = progress;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object v) {
        DrawScope scope = (DrawScope) v;
        float strokePx = scope.toPx(this.strokeWidth);
        // Arc bounds are square, using the width for both sides
        float arcWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float arcHeight = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        // Packs the two floats into one long: width bits in the high 32 and height bits in the low
        // 32, the same layout getSize is read from above.
        long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32
                | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
        Stroke trackStroke = new Stroke(strokePx, 0.0F, 1, 0, null, 26);
        DrawScope.drawArc(scope, this.trackColor, 180.0F, 180.0F, 0L, arcSize, trackStroke, 832);
        // For example, a current value of 0.5 gives a 90-degree sweep. A value of 0 or less skips
        // the progress arc.
        float sweep = ((Number) this.progress.current()).floatValue() * 180.0F;
        if (sweep > 0.0F) {
            Stroke progressStroke = new Stroke(strokePx, 0.0F, 1, 0, null, 26);
            DrawScope.drawArc(scope, this.progressColor, 180.0F, sweep, 0L, arcSize, progressStroke, 832);
        }

        return Unit.INSTANCE;
    }
}
