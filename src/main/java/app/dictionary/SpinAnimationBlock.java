/*
 * Draw callback that paints a single arc in the given DrawScope, either as a fixed spinner segment
 * or as a progress ring.
 */
package app.dictionary;

import app.draw.DrawScope;
import app.draw.Stroke;
import app.function.Function1;
import app.graphics.AlphaKt;
import kotlin.Unit;

public final class SpinAnimationBlock implements Function1 {

    public final long _durationMs;
    public final boolean _clockwise;
    public final float _angle;

    public SpinAnimationBlock(float angle, long durationMs, boolean clockwise) {
        _durationMs = durationMs;
        _clockwise = clockwise;
        _angle = angle;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.getClass();
        boolean clockwise = _clockwise;
        // When clockwise is true, the arc uses full alpha and a fixed 270-degree sweep. Otherwise
        // _angle sets both values: for example, 0.25 gives alpha 0.25 and a 90-degree sweep.
        float sweepFactor = clockwise ? 1.0f : _angle;
        long color = AlphaKt.withAlpha(sweepFactor, _durationMs);
        // drawArc measures angles from the positive x axis, so -90 degrees starts the arc at the
        // top.
        float startAngle = -90.0f;
        float sweepAngle = clockwise ? 270.0f : 360.0f * _angle;
        float strokePx = drawScope.toPx(2);
        DrawScope.drawArc(drawScope, color, startAngle, sweepAngle, 0L, 0L,
                new Stroke(strokePx, 0.0f, 1, 0, null, 26), 880);
        return Unit.INSTANCE;
    }
}
