/*
 * Draw callback that calls w1.d_2.L once per grid cell, with gridColor, half of s(lineWidth) as
 * radius and the cell's centre. It then calls w1.d_2.P twice to cover a top band and a bottom band
 * with stops derived from trackColor. The area's two dimensions are read from drawScope.c(), with
 * the high 32 bits and the low 32 bits each reinterpreted as a float.
 */
package app.ui3;

import platform.ComponentHelper;

public final class GridDrawer implements ub.l_2 {
    public final float cellSize;
    public final float lineWidth;
    public final long gridColor;
    public final long trackColor;

    public GridDrawer(float cellSize, float lineWidth, long gridColor, long trackColor) {
        this.cellSize = cellSize;
        this.lineWidth = lineWidth;
        this.gridColor = gridColor;
        this.trackColor = trackColor;
    }

    @Override
    public Object invoke(Object object) {
        w1.d_2 drawScope = (w1.d_2) object;
        Float one = 1.0f;
        Float zero = 0.0f;

        float cell = drawScope.s(cellSize);
        float radius = drawScope.s(lineWidth) / 2.0f;
        // Truncating the quotient and adding one also covers a partial last cell. For example, a
        // width of 800 with cell 24 gives 33.3, so 34 columns. An exact fit such as 800/25 still
        // adds a 33rd column whose centre, 812.5, lies beyond the width.
        int columns = (int) (Float.intBitsToFloat((int) (drawScope.c() >> 32)) / cell) + 1;
        int rows = (int) (Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) / cell) + 1;
        for (int i = 0; i < rows; i++) {
            for (int i2 = 0; i2 < columns; i2++) {
                // Packs x into the high 32 bits and y into the low 32 bits, the same layout as
                // c(). Column 0 of row 1 with cell 24 is (12, 36).
                long center = (((long) Float.floatToRawIntBits((i2 * cell) + (cell / 2.0f))) << 32) | (Float.floatToRawIntBits((i * cell) + (cell / 2.0f)) & 0xFFFFFFFFL);
                w1.d_2.L(drawScope, gridColor, radius, center, null, 120);
            }
        }
        float topHeight = drawScope.s(180);
        // Five stops from 0 to 1 pair trackColor itself with values from u1.u_2.c at factors 0.95,
        // 0.7, 0.3 and 0. The bottom array reverses this order so the two bands mirror each other.
        fb.j_2[] topStops = {new fb.j_2(zero, new u1.u_2(trackColor)), new fb.j_2(Float.valueOf(0.3f), new u1.u_2(u1.u_2.c(0.95f, trackColor))), new fb.j_2(Float.valueOf(0.6f), new u1.u_2(u1.u_2.c(0.7f, trackColor))), new fb.j_2(Float.valueOf(0.85f), new u1.u_2(u1.u_2.c(0.3f, trackColor))), new fb.j_2(one, new u1.u_2(u1.u_2.c(0.0f, trackColor)))};
        // The offset 0L packs (0, 0). The size packs the full width with topHeight, so the band
        // spans y from 0 to topHeight.
        w1.d_2.P(drawScope, ComponentHelper.createPathRange(topStops, 0.0f, topHeight, 8), 0L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)))) << 32) | (Float.floatToRawIntBits(topHeight) & 0xFFFFFFFFL), 0.0f, null, 120);
        float bottomHeight = drawScope.s(200);
        // If the height is below s(200), bottomStart goes negative and the band starts above the
        // top edge.
        float bottomStart = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) - bottomHeight;
        fb.j_2[] bottomStops = {new fb.j_2(zero, new u1.u_2(u1.u_2.c(0.0f, trackColor))), new fb.j_2(Float.valueOf(0.15f), new u1.u_2(u1.u_2.c(0.3f, trackColor))), new fb.j_2(Float.valueOf(0.4f), new u1.u_2(u1.u_2.c(0.7f, trackColor))), new fb.j_2(Float.valueOf(0.7f), new u1.u_2(u1.u_2.c(0.95f, trackColor))), new fb.j_2(one, new u1.u_2(trackColor))};
        // Offset (0, bottomStart) and size (width, bottomHeight) place the band so that it ends
        // exactly at the bottom edge.
        w1.d_2.P(drawScope, ComponentHelper.createPathRange(bottomStops, bottomStart, Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)), 8), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(bottomStart) & 0xFFFFFFFFL), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)))) << 32) | (Float.floatToRawIntBits(bottomHeight) & 0xFFFFFFFFL), 0.0f, null, 120);
        return kotlin.Unit.INSTANCE;
    }
}
