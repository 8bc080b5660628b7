/*
 * Draw callback with two modes chosen by which constructor ran. Mode 0 takes the color first and
 * strokes a circle outline, while mode 1 takes the color last and fills a circle. In both modes a
 * filled shape shows the color only when isStart is true and isEnd is false.
 */
package app.error;

import app.functions.Function1;
import app.geometry.Sizes;
import app.graphics.AlphaKt;
import app.graphics.drawscope.DrawScope;
import app.graphics.drawscope.Fill;
import app.graphics.drawscope.Stroke;
import kotlin.Unit;

public final class StageConnectorDraw implements Function1 {
    /**
     * Set to 0 or 1 by the constructor. Any value other than 0 takes the fill branch.
     */
    public final int mode;
    public final long color;
    public final boolean isStart;
    public final boolean isEnd;

    public StageConnectorDraw(long color, boolean isStart, boolean isEnd) {
        this.mode = 0;
        this.color = color;
        this.isStart = isStart;
        this.isEnd = isEnd;
    }

    public StageConnectorDraw(boolean isStart, boolean isEnd, long color) {
        this.mode = 1;
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.color = color;
    }

    @Override
    public final Object invoke(Object v) {
        switch(this.mode) {
            case 0: {
                // Ring outline, with a filled dot while started but not ended
                DrawScope scope = (DrawScope) v;
                float strokePx = scope.toPx(2);
                // Subtracting the stroke keeps the stroked ring inside the bounds. For example, a
                // 40 px smaller side with a 4 px stroke gives (40 - 4) / 2 = 18.
                float radius = (Sizes.minDimension(scope.getSize()) - strokePx) / 2.0F;
                long center = scope.getCenter();
                Stroke stroke = new Stroke(strokePx, 0.0F, 0, 0, null, 30);
                long color = this.color;
                DrawScope.drawCircle(scope, color, radius, center, stroke, 104);
                if(this.isStart && !this.isEnd) {
                    DrawScope.drawCircle(scope, color, scope.toPx(16) / 2.0F, scope.getCenter(), Fill.INSTANCE, 104);
                }

                return Unit.INSTANCE;
            }
            default: {
                // Fills the full inscribed circle, with a radius of half the smaller side, in
                // either the color or transparent.
                DrawScope scope = (DrawScope) v;
                DrawScope.drawCircle(scope, this.isStart && !this.isEnd ? this.color : AlphaKt.transparent,
                        Sizes.minDimension(scope.getSize()) / 2.0F, scope.getCenter(), Fill.INSTANCE, 104);
                return Unit.INSTANCE;
            }
        }
    }
}
