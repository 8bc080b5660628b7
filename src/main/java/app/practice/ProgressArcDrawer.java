/*
 * Draw callbacks chosen by kind, each reading color and value. Kinds 0 and 1 are described at
 * their cases. Any other kind draws a 270-degree arc starting at 0 degrees, with a stroke width
 * from drawScope.s(value).
 */
package app.practice;

public final class ProgressArcDrawer implements ub.l_2 {
    public final int kind;
    public final long color;
    public final float value;

    public ProgressArcDrawer(long color, float value, int kind) {
        this.kind = kind;
        this.color = color;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // a bar `value` dp wide over the full height
                    w1.d_2 drawScope = (w1.d_2) obj;
                    float width = drawScope.s(this.value);
                    // The height is taken from the low 32 bits of drawScope.c(). The new size
                    // packs width into the high 32 bits and that height into the low 32.
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                    long size = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    w1.d_2.t0(drawScope, this.color, 0L, size, 120);
                    break;
                }
            case 1:
                {
                    // progress arc starting at the top, sweeping value * 360 degrees
                    w1.d_2 drawScope = (w1.d_2) obj;
                    float progress = this.value;
                    // value is also passed to u1.u_2.c with color, and the stroke is
                    // drawScope.s(2) wide. For a value of 0.25 the sweep is 90 degrees, starting
                    // from -90.
                    w1.d_2.g(drawScope, u1.u_2.c(progress, this.color), -90.0F, progress * 360.0F, 0L, 0L,
                            new w1.g_2(drawScope.s(2), 0.0F, 1, 0, null, 26), 880);
                    break;
                }
            default:
                {
                    w1.d_2 drawScope = (w1.d_2) obj;
                    w1.g_2 stroke = new w1.g_2(drawScope.s(this.value), 0.0F, 1, 0, null, 26);
                    w1.d_2.g(drawScope, this.color, 0.0F, 270.0F, 0L, 0L, stroke, 880);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
