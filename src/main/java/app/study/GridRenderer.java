/*
 * Draw callback with two modes chosen by the constructor used: the (thickness, color, extent)
 * constructor sets variant 0, which strokes a rounded outline, and the (color, thickness, extent)
 * one sets variant 1, which fills a grid of squares. Both modes convert thickness and extent with
 * drawScope.s and read width and height as the two floats packed into drawScope.c().
 */
package app.study;

public final class GridRenderer implements ub.Function1 {
    public final int variant;
    /**
     * Stroke width in variant 0, side of each square in variant 1.
     */
    public final float thickness;
    public final long color;
    /**
     * Corner radius in variant 0, grid step in variant 1.
     */
    public final float extent;

    public GridRenderer(float thickness, long color, float extent) {
        this.variant = 0;
        this.thickness = thickness;
        this.color = color;
        this.extent = extent;
    }

    @Override // ub.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rounded outline, inset by half the stroke width so the stroke stays inside the bounds.
                w1.DrawScope drawScope = (w1.DrawScope) obj;
                float strokePx = drawScope.s(this.thickness);
                float half = strokePx / 2.0F;
                // Two floats packed into one long (x in the high bits, y in the low bits).
                long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                // Each side shrinks by a full stroke width, half at each edge: with a 100×60 area
                // and a 4 px stroke, topLeft is (2,2) and the size is 96×56.
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - strokePx;
                float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - strokePx;
                long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float f2 = this.extent;
                float radiusX = drawScope.s(f2);
                // Both radii get the same value, so the corners are circular arcs.
                float radiusY = drawScope.s(f2);
                long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                w1.Stroke stroke = new w1.Stroke(strokePx, 0.0F, 0, 0, null, 30);
                w1.DrawScope.W(drawScope, this.color, topLeft, rectSize, cornerRadius, stroke, 224);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Grid of squares, each centered in its cell.
                w1.DrawScope drawScope2 = (w1.DrawScope) obj;
                float dotPx = drawScope2.s(this.thickness);
                float stepPx = drawScope2.s(this.extent);
                // The +1 adds a partial cell: width 100 and step 30 give 3.33, truncated to 3,
                // plus 1 gives 4 columns, so the last squares may reach past the edge.
                int columns = (int) (Float.intBitsToFloat((int) (drawScope2.c() >> 32)) / stepPx) + 1;
                int rows = (int) (Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) / stepPx) + 1;
                for (int i = 0; i < rows; i++) {
                    for (int i2 = 0; i2 < columns; i2++) {
                        float halfStep = stepPx / 2.0F;
                        float halfDot = dotPx / 2.0F;
                        // With step 30 and side 6, column 0 starts at x = 0 + 15 - 3 = 12, so the
                        // square spans 12 to 18 around the cell center 15.
                        long topLeft = (long) Float.floatToRawIntBits(i2 * stepPx + halfStep - halfDot) << 32
                                | Float.floatToRawIntBits(i * stepPx + halfStep - halfDot) & 0xffffffffL;
                        long dotWidth = Float.floatToRawIntBits(dotPx);
                        int dotHeight = Float.floatToRawIntBits(dotPx);
                        w1.f_2 style = w1.f_2.b;
                        drawScope2.B(this.color, topLeft, dotWidth << 32 | dotHeight & 0xffffffffL, style);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public GridRenderer(long color, float thickness, float extent) {
        this.variant = 1;
        this.color = color;
        this.thickness = thickness;
        this.extent = extent;
    }
}
