/*
 * Draw callback whose behaviour depends on which constructor built it. Mode 0 passes W one shape
 * with a dashed path effect: it is inset by half of the scaled radius and shrunk by the whole of
 * it. Mode 1 passes W six layered shapes without a path effect, each wider than the last, and only
 * when u1.u_2.e of the color is above zero. Both modes read width and height from c(), scale
 * stored values through s, and pack pairs of floats into one long. The same field names carry
 * different inputs in each mode.
 */
package app.home;

import android.graphics.DashPathEffect;
import app.theme.Dimens;

public final class DashedPathContent implements ub.l_2 {
    public final int variant;
    public final float radius;
    public final long color;
    public final float dashOn;
    public final float dashOff;

    /**
     * Mode 0 constructor: radius is scaled into px, which sets the inset and is the first value
     * given to w1.g_2; dashOn and dashOff are the dash and gap lengths.
     */
    public DashedPathContent(float f, long j, float f2, float f3) {
        this.variant = 0;
        float f4 = Dimens.DefaultSize;
        this.radius = f;
        this.color = j;
        this.dashOn = f2;
        this.dashOff = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float f = this.dashOff;
        float f2 = this.dashOn;
        float f3 = this.radius;
        switch (i) {
            case 0:
                float f4 = Dimens.CornerRadius;
                w1.d_2 drawScope = (w1.d_2) obj;
                drawScope.getClass();
                // px is the scaled radius and f5 half of it, so px = 4 gives an offset of (2, 2)
                // on both axes.
                float px = drawScope.s(f3);
                float f5 = px / 2.0f;
                // Points and sizes are packed into one long: first float in the high 32 bits, second in the low 32 bits
                long jFloatToRawIntBits = (Float.floatToRawIntBits(f5) & 4294967295L) | ((long) Float.floatToRawIntBits(f5) << 32);
                // Width sits in the high 32 bits of c() and height in the low 32 bits, the same
                // packing used for the outgoing values.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                float sizeHeight = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
                // The size shrinks by px on each axis: a 100 x 60 area with px = 4 gives 96 x 56,
                // so the shape stays centred inside the bounds.
                long jFloatToRawIntBits2 = Float.floatToRawIntBits(fIntBitsToFloat - px);
                long jFloatToRawIntBits3 = Float.floatToRawIntBits(sizeHeight - px);
                float pxVar = drawScope.s(f4);
                // Both corner axes use the same scaled Dimens.CornerRadius.
                long jFloatToRawIntBits4 = ((long) Float.floatToRawIntBits(pxVar) << 32) | (Float.floatToRawIntBits(pxVar) & 4294967295L);
                // In the dash array the first entry is the on-length and the second the gap; phase
                // 0.0f starts the pattern with a dash.
                float[] fArr = {drawScope.s(f2), drawScope.s(f)};
                DashPathEffect dashPathEffect = new DashPathEffect(fArr, 0.0f);
                w1.d_2.W(drawScope, this.color, jFloatToRawIntBits, (jFloatToRawIntBits2 << 32) | (4294967295L & jFloatToRawIntBits3), jFloatToRawIntBits4, new w1.g_2(px, 0.0f, 0, 0, new androidx.compose.ui.graphics.AndroidPathEffect(dashPathEffect), 14), 224);
                break;
            default:
                w1.d_2 drawScope2 = (w1.d_2) obj;
                drawScope2.getClass();
                long j = this.color;
                // When e(color) is zero or less, nothing is drawn and the branch falls through to
                // return.
                if (!(u1.u_2.e(j) <= 0.0f)) {
                    float px2 = drawScope2.s(f3);
                    float px3 = drawScope2.s(f2);
                    // Layers run from widest to narrowest: i2 = 6 gives a spread f7 equal to px2,
                    // and i2 = 1 gives px2 / 6.
                    for (int i2 = 6; i2 > 0; i2--) {
                        float f6 = i2 / 6.0f;
                        float f7 = f6 * px2;
                        // Every layer gets the same derived color, c applied to one sixth of
                        // e(color); for example 0.6 gives 0.1.
                        long jSized = u1.u_2.c(u1.u_2.e(j) / 6.0f, j);
                        float f8 = f7 / 2.0f;
                        // The offset is -f7/2 horizontally and the scaled dashOn minus f7/2
                        // vertically; f7 = 12 and px3 = 4 give (-6, -2).
                        long jFloatToRawIntBits5 = ((long) Float.floatToRawIntBits(-f7 / 2.0f) << 32) | (Float.floatToRawIntBits(px3 - f8) & 4294967295L);
                        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        float sizeHeight2 = Float.intBitsToFloat((int) (drawScope2.c() & 4294967295L));
                        // The size grows by f7 on each axis, so 100 x 60 with f7 = 12 gives 112 x
                        // 72.
                        long jFloatToRawIntBits6 = ((long) Float.floatToRawIntBits(fIntBitsToFloat2 + f7) << 32) | (Float.floatToRawIntBits(sizeHeight2 + f7) & 4294967295L);
                        // The corner is the scaled dashOff plus half the spread, equal on both
                        // axes, so wider layers get rounder corners.
                        float pxVar2 = drawScope2.s(f) + f8;
                        float pxVar3 = f8 + drawScope2.s(f);
                        w1.d_2.W(drawScope2, jSized, jFloatToRawIntBits5, jFloatToRawIntBits6, ((long) Float.floatToRawIntBits(pxVar2) << 32) | (Float.floatToRawIntBits(pxVar3) & 4294967295L), null, 240);
                    }
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * Mode 1 constructor: color comes first, radius sets the layer spread, dashOn sets the
     * vertical shift and dashOff the base corner.
     */
    public DashedPathContent(long j, float f, float f2, float f3) {
        this.variant = 1;
        this.color = j;
        this.radius = f;
        this.dashOn = f2;
        this.dashOff = f3;
    }
}
