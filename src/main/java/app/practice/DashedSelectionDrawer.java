/*
 * Draws a stroked rounded rectangle that fills the draw area, with the stroke kept inside the
 * edges. When $dashed is set, the stroke is broken into dashes. The captured values are read on
 * every call, so one instance redraws the same outline for whatever size the area has.
 */
package app.practice;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import drawing.DrawContext;
import drawing.StrokeStyle;
import functions.Function1;
import androidx.compose.ui.graphics.AndroidPathEffect;

public final class DashedSelectionDrawer implements Function1 {
    public final float $inset;
    public final float $hairlineWidth;
    public final long $color;
    public final boolean $dashed;

    public DashedSelectionDrawer(float f, float f2, long j, boolean z) {
        this.$inset = f;
        this.$hairlineWidth = f2;
        this.$color = j;
        this.$dashed = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawScope = (DrawContext) obj;
        drawScope.getClass();
        // $inset in pixels is also the stroke width. Offsetting the top-left by half of it and
        // shrinking the size by all of it keeps the centred stroke inside the area: 2px on a
        // 100x50 area gives top-left (1,1) and size 98x48.
        float fS = drawScope.toPx(this.$inset);
        float f = fS / 2.0f;
        // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
        long jFc = (Float.floatToRawIntBits(f) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
        float f2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - fS;
        // A stroke wider than the area would give a negative size, so width and height are clamped
        // at zero.
        if (f2 < 0.0f) {
            f2 = 0.0f;
        }
        float f3 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - fS;
        long jFc2 = ((((long) Float.floatToRawIntBits(f2)) << 32) & (-4294967296L)) | (Float.floatToRawIntBits(f3 >= 0.0f ? f3 : 0.0f) & 4294967295L);
        // $hairlineWidth in pixels becomes the corner radius, packed the same for x and y.
        float fS2 = drawScope.toPx(this.$hairlineWidth);
        // Dashes are 4px on and 4px off from phase zero; with a null path effect the line is
        // solid.
        DrawContext.drawRoundRect(drawScope, this.$color, jFc, jFc2, (Float.floatToRawIntBits(fS2) & 4294967295L) | (((long) Float.floatToRawIntBits(fS2)) << 32), new StrokeStyle(fS, 0.0f, 0, 0, this.$dashed ? new AndroidPathEffect(new DashPathEffect(new float[]{4.0f, 4.0f}, 0.0f)) : null, 14), 224);
        return Unit.INSTANCE;
    }
}
