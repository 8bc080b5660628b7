/*
 * Per-frame callback that applies one captured float, value, to the object it receives, with
 * variant choosing the effect. Variants 0 to 3 and the default cast the argument to u1.q0_2 and
 * pass numbers derived from value to its methods. Variant 4 casts it to m2.i0_2 and paints a
 * three-stop gradient whose last stop sits at value.
 */
package app.share;

import java.util.ArrayList;
import java.util.Arrays;

public final class PaintingAnimation implements ub.l_2 {
    public final int variant;
    public final float value;

    public PaintingAnimation(float f, int i) {
        this.variant = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    u1.q0_2 layer = (u1.q0_2) obj;
                    float value = this.value;
                    // Variants 0 and 2 differ only in the pair handed to u: 0.5 and 0 here, 0 and
                    // 0 in variant 2.
                    layer.l(value);
                    layer.m(value);
                    layer.u(u1.e0_2.i(0.5F, 0.0F));
                    break;
                }
            case 1:
                {
                    u1.q0_2 layer = (u1.q0_2) obj;
                    float value = this.value;
                    layer.d(value);
                    // y gets w.b() times 14 times (1 - value): value 0 gives 14·b, 0.5 gives 7·b,
                    // and 1 gives 0.
                    layer.y(layer.w.b() * 14 * (1.0F - value));
                    break;
                }
            case 2:
                {
                    u1.q0_2 layer = (u1.q0_2) obj;
                    float value = this.value;
                    layer.l(value);
                    layer.m(value);
                    layer.u(u1.e0_2.i(0.0F, 0.0F));
                    break;
                }
            case 3:
                {
                    u1.q0_2 layer = (u1.q0_2) obj;
                    // The sine argument is value·4π, so value going from 0 to 1 runs two full
                    // periods: 0.125 gives 1, 0.25 gives 0 and 0.375 gives -1. The result is then
                    // scaled by 8·w.b().
                    float wave = (float) Math.sin(this.value * 3.141592653589793 * 4.0);
                    layer.w(layer.w.b() * 8 * wave);
                    break;
                }
            case 4:
                {
                    m2.i0_2 drawScope = (m2.i0_2) obj;
                    drawScope.a();
                    fb.j_2[] stops = new fb.j_2[3];
                    Float firstStop = 0.0F;
                    long baseColor = u1.u_2.b;
                    u1.u_2 firstColor = new u1.u_2(baseColor);
                    stops[0] = new fb.j_2(firstStop, firstColor);
                    Float middleStop = 0.58F;
                    u1.u_2 middleColor = new u1.u_2(baseColor);
                    stops[1] = new fb.j_2(middleStop, middleColor);
                    // The first two stops share baseColor, so the colour stays flat up to 0.58 and
                    // changes to endColor by value; with value 1, the change spans the last 42%.
                    Float lastStop = this.value;
                    long endColor = u1.u_2.g;
                    u1.u_2 lastColor = new u1.u_2(endColor);
                    stops[2] = new fb.j_2(lastStop, lastColor);
                    fb.j_2[] stopsCopy = Arrays.copyOf(stops, 3);
                    // Start and end offsets, each packed as two float bits (x high, y low)
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // The end point has infinite x and zero y, like the start point's y, so the
                    // gradient changes along x only.
                    long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    int length = stopsCopy.length;
                    ArrayList colors = new ArrayList<>(length);
                    int i = 0;
                    // Colours and offsets go into separate lists in stop order, so index k in one
                    // matches index k in the other; i starts at 0 and is reused by the second
                    // loop.
                    for (int j = 0; j < length; j++) {
                        long color = ((u1.u_2) stopsCopy[j].h).a;
                        colors.add(new u1.u_2(color));
                    }
                    int offsetCount = stopsCopy.length;
                    ArrayList offsets = new ArrayList<>(offsetCount);
                    for (; i < offsetCount; i++) {
                        offsets.add(Float.valueOf(((Number) stopsCopy[i].g).floatValue()));
                    }
                    w1.d_2.P(drawScope, new u1.i0_2(colors, offsets, start, end), 0L, 0L, 0.0F, null, 62);
                    break;
                }
            default:
                {
                    u1.q0_2 layer = (u1.q0_2) obj;
                    // w gets w.b() times value, so 0.5 halves it and 1 leaves it unchanged.
                    layer.w(layer.w.b() * this.value);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
