/*
 * Builds one of three outlines for a card of the given size, chosen by shape. 0 has four rounded
 * corners and a half-turn arc at the middle of each side edge; 1 keeps the rounded left side but
 * has square right corners and a jagged right edge; 2 and above mirror that, with a jagged left
 * edge and square left corners. Corners use a radius derived from 16 and the side arcs one derived
 * from 12, both through density, and each jagged edge has twelve teeth.
 */
package app.ui3;

public final class EdgeShape implements u1.t0 {
    /**
     * Any shape value other than 0 or 1 is drawn by the default case, like ROUNDED_BOTTOM.
     */
    public static final EdgeShape ROUNDED_TOP = new EdgeShape(0);
    public static final EdgeShape SCALLOPED = new EdgeShape(1);
    public static final EdgeShape ROUNDED_BOTTOM = new EdgeShape(2);
    public final int shape;

    public EdgeShape(int i) {
        this.shape = i;
    }

    // The packed size holds the width in the high 32 bits and the height in the low 32 bits
    @Override
    public final androidx.compose.ui.graphics.Outline a(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, j3.c_2 density) {
        int i = this.shape;
        layoutDirection.getClass();
        density.getClass();
        switch (i) {
            case 0:
                float s = density.s(16.0f);
                float intBitsToFloat = Float.intBitsToFloat((int) (size & 4294967295L));
                float s2 = density.s(12.0f);
                float f = intBitsToFloat / 2.0f;
                u1.i_2 path = u1.l_2.a();
                path.g(s, 0.0f);
                float intBitsToFloat2 = Float.intBitsToFloat((int) (size >> 32));
                path.f(intBitsToFloat2 - s, 0.0f);
                // The path runs clockwise from (s, 0): the top edge, top-right corner, right edge
                // down to f - s2, the side arc at (width, f), the bottom-right corner, bottom
                // edge, bottom-left corner, left edge up to f + s2, the arc at (0, f), and the
                // top-left corner.
                AccountDeletionKt.addArc(path, intBitsToFloat2 - s, s, s, -90.0f, 90.0f);
                path.f(Float.intBitsToFloat((int) (size >> 32)), f - s2);
                AccountDeletionKt.addArc(path, Float.intBitsToFloat((int) (size >> 32)), f, s2, -90.0f, -180.0f);
                path.f(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) - s);
                AccountDeletionKt.addArc(path, Float.intBitsToFloat((int) (size >> 32)) - s, Float.intBitsToFloat((int) (size & 4294967295L)) - s, s, 0.0f, 90.0f);
                path.f(s, Float.intBitsToFloat((int) (size & 4294967295L)));
                AccountDeletionKt.addArc(path, s, Float.intBitsToFloat((int) (size & 4294967295L)) - s, s, 90.0f, 90.0f);
                path.f(0.0f, f + s2);
                AccountDeletionKt.addArc(path, 0.0f, f, s2, 90.0f, -180.0f);
                path.f(0.0f, s);
                AccountDeletionKt.addArc(path, s, s, s, 180.0f, 90.0f);
                path.c();
                return new u1.k0_2(path);
            case 1:
                float s3 = density.s(16.0f);
                float intBitsToFloat3 = Float.intBitsToFloat((int) (size >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (size & 4294967295L));
                float s4 = density.s(12.0f);
                float s5 = density.s(1);
                // f2 is one twelfth of the height, so twelve teeth span the right edge exactly; a
                // height of 120 gives f2 = 10.
                float f2 = intBitsToFloat4 / 12;
                u1.i_2 path2 = u1.l_2.a();
                path2.g(s3, 0.0f);
                path2.f(intBitsToFloat3, 0.0f);
                // Jagged right edge: the offset of each tooth cycles through five values
                for (int i2 = 0; i2 < 12; i2++) {
                    // Each tooth peaks at mid-segment and returns to the edge. Offsets by i2 % 5
                    // are +4, -3, +2, -2, +3 times s5, so teeth 5 to 9 repeat teeth 0 to 4. With
                    // f2 = 10, tooth 0 peaks at (width + 4·s5, 5) and ends at (width, 10).
                    float f3 = (i2 + 1) * f2;
                    int i3 = i2 % 5;
                    path2.f(i3 != 0 ? i3 != 1 ? i3 != 2 ? i3 != 3 ? intBitsToFloat3 + (s5 * 3) : intBitsToFloat3 - (s5 * 2) : intBitsToFloat3 + (s5 * 2) : intBitsToFloat3 - (s5 * 3) : intBitsToFloat3 + (s5 * 4), (i2 + 0.5f) * f2);
                    path2.f(intBitsToFloat3, f3);
                }
                // After the last tooth the path is at (width, height), so the bottom-right corner
                // is square.
                path2.f(s3, Float.intBitsToFloat((int) (size & 4294967295L)));
                AccountDeletionKt.addArc(path2, s3, Float.intBitsToFloat((int) (size & 4294967295L)) - s3, s3, 90.0f, 90.0f);
                path2.f(0.0f, (Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f) + s4);
                AccountDeletionKt.addArc(path2, 0.0f, Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f, s4, 90.0f, -180.0f);
                path2.f(0.0f, s3);
                AccountDeletionKt.addArc(path2, s3, s3, s3, 180.0f, 90.0f);
                path2.c();
                return new u1.k0_2(path2);
            default:
                float s6 = density.s(16.0f);
                float intBitsToFloat5 = Float.intBitsToFloat((int) (size & 4294967295L));
                float s7 = density.s(12.0f);
                float s8 = density.s(1);
                float f4 = intBitsToFloat5 / 12;
                u1.i_2 path3 = u1.l_2.a();
                // Starting at (0, 0) leaves the top-left corner square.
                path3.g(0.0f, 0.0f);
                path3.f(Float.intBitsToFloat((int) (size >> 32)) - s6, 0.0f);
                AccountDeletionKt.addArc(path3, Float.intBitsToFloat((int) (size >> 32)) - s6, s6, s6, -90.0f, 90.0f);
                path3.f(Float.intBitsToFloat((int) (size >> 32)), (Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f) - s7);
                AccountDeletionKt.addArc(path3, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f, s7, -90.0f, -180.0f);
                path3.f(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) - s6);
                AccountDeletionKt.addArc(path3, Float.intBitsToFloat((int) (size >> 32)) - s6, Float.intBitsToFloat((int) (size & 4294967295L)) - s6, s6, 0.0f, 90.0f);
                path3.f(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)));
                // Jagged left edge, drawn from bottom to top
                for (int i4 = 0; i4 < 12; i4++) {
                    // Tooth i4 peaks at height - (i4 + 0.5)·f4 and ends at height - (i4 + 1)·f4,
                    // so tooth 11 ends at (0, 0), the start point. Offsets by i4 % 5 are -3, +4,
                    // -2, +2, -4 times s8.
                    float intBitsToFloat6 = Float.intBitsToFloat((int) (size & 4294967295L)) - ((i4 + 1) * f4);
                    int i5 = i4 % 5;
                    path3.f(i5 != 0 ? i5 != 1 ? i5 != 2 ? i5 != 3 ? 0.0f - (4 * s8) : 0.0f + (2 * s8) : 0.0f - (2 * s8) : 0.0f + (4 * s8) : 0.0f - (3 * s8), Float.intBitsToFloat((int) (size & 4294967295L)) - ((i4 + 0.5f) * f4));
                    path3.f(0.0f, intBitsToFloat6);
                }
                path3.c();
                return new u1.k0_2(path3);
        }
    }
}
