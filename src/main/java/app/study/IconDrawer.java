/*
 * Draws one of several small shapes, or answers one test, depending on mode, with argument as the
 * one extra value that every mode uses. Most modes cast the input to w1.d_2, read its packed c()
 * value into width and height floats, and issue one or two draw calls. Mode 2 works on r1.d_2 and
 * returns the result of its a call, mode 3 hands a value to u2.y_2, and mode 4 tests a Word. Every
 * mode except 2 and 4 returns Unit.
 */
package app.study;

import android.graphics.DashPathEffect;
import app.model.Word;

public final class IconDrawer implements ub.l_2 {
    /**
     * Chooses the branch; 8 has no case of its own, so it takes the default branch, as does any
     * value outside 0 to 15.
     */
    public final int mode;
    /**
     * Read as curve in every branch. It is passed, directly or through u1.u_2.c, to the draw
     * calls, to r0.o0_2 and u1.m_2, and it is the lower bound compared with lastReviewDate in mode
     * 4.
     */
    public final long argument;

    @Override
    public final Object invoke(Object o1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long curve = this.argument;
        // Offsets and sizes are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        switch (mode) {
            case 0:
                w1.d_2 drawScope = (w1.d_2) o1;
                // scale maps the 18-unit grid onto the high-half float of c(). With 36 there,
                // scale is 2 and the first line runs through (2,12), (8.8,18.8) and (20.8,4).
                float scale = Float.intBitsToFloat(
                        (int) (drawScope.c() >> 32)
                ) / 18.0f;
                w1.g_2 strokeStyle = new w1.g_2(
                        drawScope.s(1.7f), 0.0f, 1, 1, null, 18
                );
                u1.i_2 firstTick = u1.l_2.a();
                firstTick.g(1.0f * scale, 6.0f * scale);
                firstTick.f(4.4f * scale, 9.4f * scale);
                firstTick.f(10.4f * scale, scale * 2.0f);
                // The second line is the first shifted 6 units right, so it ends at 16.4. That
                // still lies inside the 18-unit grid.
                u1.i_2 secondTick = u1.l_2.a();
                secondTick.g(scale * 7.0f, 6.0f * scale);
                secondTick.f(10.4f * scale, scale * 9.4f);
                secondTick.f(16.4f * scale, scale * 2.0f);
                // Both paths are drawn with the same strokeStyle and curve.
                w1.d_2.E(drawScope, firstTick, curve, strokeStyle, 52);
                w1.d_2.E(drawScope, secondTick, curve, strokeStyle, 52);
                return unit;
            case 1:
                w1.d_2 drawScope2 = (w1.d_2) o1;
                float px = drawScope2.s(1);
                float px2 = drawScope2.s(16);
                float halfPx = px / 2.0f;
                // The box is inset by half of px on each side and shrunk by px overall. With a 100
                // by 60 c() and px of 2, it starts at (1,1) and measures 98 by 58.
                long boxTopLeft = (long) Float.floatToRawIntBits(halfPx) << 32 | Float.floatToRawIntBits(halfPx) & 0xffffffffL;
                float boxWidth = Float.intBitsToFloat((int) (drawScope2.c() >> 32)) - px;
                float boxHeight = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) - px;
                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                long boxCorner = (long) Float.floatToRawIntBits(px2) << 32 | Float.floatToRawIntBits(px2) & 0xffffffffL;
                // The w1.g_2 gets px as its first value and a DashPathEffect with intervals 6 and
                // 4: 6 pixels drawn and 4 skipped, starting at phase 0.
                w1.d_2.W(
                        drawScope2,
                        curve,
                        boxTopLeft,
                        boxSize,
                        boxCorner,
                        new w1.g_2(px, 0.0f, 0, 0, new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(new float[]{6.0f, 4.0f}, 0.0f)), 14),
                        224
                );
                return unit;
            case 2:
                r1.d_2 contentScope = (r1.d_2) o1;
                float halfWidth = Float.intBitsToFloat(
                        (int) (contentScope.g.c() >> 32)
                ) / 2.0f;
                // halfWidth, half the high-half float of contentScope.g.c(), is passed both to
                // r0.y0_2.q and to b0.v0_2, and the value built from them is returned instead of
                // Unit.
                u1.f_2 iconPainter = r0.y0_2.q(
                        contentScope,
                        halfWidth
                );
                u1.m_2 tint = new u1.m_2(5, curve);
                return contentScope.a(new b0.v0_2(halfWidth, iconPainter, tint, 1));
            // Passes curve inside an r0.o0_2 together with Cursor, Middle and true, under the key
            // r0.p0_2.c.
            case 3:
                ((u2.y_2) o1).a(
                        r0.p0_2.c,
                        new r0.o0_2(g0.i0_2.Cursor, curve, r0.n0_2.Middle, true)
                );
                return unit;
            case 4:
                Word word = (Word) o1;
                Long lastReviewDate = word.lastReviewDate;
                // A null lastReviewDate yields false; otherwise the result is true when the date
                // is at or above argument, equality included. Example: with argument 100, 100
                // gives true and 99 false. The result is a boxed Boolean, not Unit.
                return lastReviewDate != null && lastReviewDate.longValue() >= curve;
            case 5:
                w1.d_2 drawScope3 = (w1.d_2) o1;
                float px3 = drawScope3.s(1.5f);
                // px3 is subtracted from the t1.d_2.c result before halving; with 40 and a px3 of
                // 3 this gives 18.5. The value takes the same place in L as the radius values of
                // modes 9 to 13, and px3 is also the first w1.g_2 value below.
                float width = (t1.d_2.c(drawScope3.c()) - px3) / 2.0f;
                w1.d_2.L(
                        drawScope3,
                        curve,
                        width,
                        0L,
                        new w1.g_2(px3, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 6:
                w1.d_2 drawScope4 = (w1.d_2) o1;
                float px4 = drawScope4.s(2);
                float halfPx4 = px4 / 2.0f;
                // This uses the same half-inset arithmetic as mode 1, with px4 from s(2): a 50 by
                // 50 c() and a px4 of 4 give top-left (2,2) and size 46 by 46. The constants -90
                // and 270 are passed ahead of these values.
                long arcTopLeft = (long) Float.floatToRawIntBits(halfPx4) << 32 | Float.floatToRawIntBits(halfPx4) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int) (drawScope4.c() >> 32)) - px4;
                float arcHeight = Float.intBitsToFloat((int) (drawScope4.c() & 0xffffffffL)) - px4;
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                w1.d_2.g(
                        drawScope4,
                        curve,
                        -90.0f,
                        270.0f,
                        arcTopLeft,
                        arcSize,
                        new w1.g_2(px4, 0.0f, 1, 0, null, 26),
                        832
                );
                return unit;
            case 7:
                w1.d_2 drawScope5 = (w1.d_2) o1;
                // Both endpoints have y 0: the line runs from the origin to the high-half float of
                // c(), and s(0.5) follows as the next argument.
                long topStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long topEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope5.c() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                w1.d_2.f0(
                        drawScope5,
                        curve,
                        topStart,
                        topEnd,
                        drawScope5.s((float) 0.5),
                        null,
                        496
                );
                return unit;
            case 9:
                w1.d_2 drawScope6 = (w1.d_2) o1;
                // Modes 9 to 13 share one pattern. The value from s is subtracted from the
                // t1.d_2.c result, the difference is halved, and the same s value is the first
                // w1.g_2 argument. They differ only in the factor: 0.5, 0.6, 2, 0.5 and 0.5, so
                // modes 9, 12 and 13 are identical.
                float radius1 = (t1.d_2.c(drawScope6.c()) - drawScope6.s(0.5f)) / 2.0f;
                float px5 = drawScope6.s(0.5f);
                w1.d_2.L(
                        drawScope6,
                        curve,
                        radius1,
                        0L,
                        new w1.g_2(px5, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 10:
                w1.d_2 drawScope7 = (w1.d_2) o1;
                float radius2 = (t1.d_2.c(drawScope7.c()) - drawScope7.s(0.6f)) / 2.0f;
                float px6 = drawScope7.s(0.6f);
                w1.d_2.L(
                        drawScope7,
                        curve,
                        radius2,
                        0L,
                        new w1.g_2(px6, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 11:
                w1.d_2 drawScope8 = (w1.d_2) o1;
                // With the factor 2, a t1.d_2.c result of 40 and an s(2) of 4 give 18.
                float radius3 = (t1.d_2.c(drawScope8.c()) - drawScope8.s(2)) / 2.0f;
                float px7 = drawScope8.s(2);
                w1.d_2.L(
                        drawScope8,
                        curve,
                        radius3,
                        0L,
                        new w1.g_2(px7, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 12:
                w1.d_2 drawScope9 = (w1.d_2) o1;
                float radius4 = (t1.d_2.c(drawScope9.c()) - drawScope9.s(0.5f)) / 2.0f;
                float px8 = drawScope9.s(0.5f);
                w1.d_2.L(
                        drawScope9,
                        curve,
                        radius4,
                        0L,
                        new w1.g_2(px8, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 13:
                w1.d_2 drawScope10 = (w1.d_2) o1;
                float radius5 = (t1.d_2.c(drawScope10.c()) - drawScope10.s(0.5f)) / 2.0f;
                float px9 = drawScope10.s(0.5f);
                w1.d_2.L(
                        drawScope10,
                        curve,
                        radius5,
                        0L,
                        new w1.g_2(px9, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            case 14:
                w1.d_2 drawScope11 = (w1.d_2) o1;
                // Unlike mode 1, the inset of 0.7 and the shrink of 1.4 are raw values not passed
                // through s. 0.7 is half of 1.4, the same 1.4 given to w1.g_2. With 100 by 60, the
                // box starts at (0.7,0.7) and measures 98.6 by 58.6.
                long inset = (long) Float.floatToRawIntBits(0.7f) << 32 | Float.floatToRawIntBits(0.7f) & 0xffffffffL;
                float innerWidth = Float.intBitsToFloat((int) (drawScope11.c() >> 32)) - 1.4f;
                float innerHeight = Float.intBitsToFloat((int) (drawScope11.c() & 0xffffffffL)) - 1.4f;
                long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                float px10 = drawScope11.s(16);
                float px11 = drawScope11.s(16);
                // Both corner components come from s(16), which is computed twice.
                long innerCorner = (long) Float.floatToRawIntBits(px10) << 32 | Float.floatToRawIntBits(px11) & 0xffffffffL;
                w1.d_2.W(
                        drawScope11,
                        curve,
                        inset,
                        innerSize,
                        innerCorner,
                        new w1.g_2(1.4f, 0.0f, 0, 0, null, 30),
                        224
                );
                return unit;
            case 15:
                w1.d_2 drawScope12 = (w1.d_2) o1;
                float alpha = 0.22f;
                // Here the w1.g_2 value 1.0 is fixed and 0.5 is subtracted after halving, which
                // equals (t - 1) / 2. curve is first combined with 0.22 by u1.u_2.c.
                w1.d_2.L(
                        drawScope12,
                        u1.u_2.c(alpha, curve),
                        t1.d_2.c(drawScope12.c()) / 2.0f - 0.5f,
                        0L,
                        new w1.g_2(1.0f, 0.0f, 0, 0, null, 30),
                        108
                );
                return unit;
            default:
                w1.d_2 drawScope13 = (w1.d_2) o1;
                // height is the low-half float of c() minus s(1), and the line runs from (0,
                // height) to (high-half float, height). With a low half of 60 and an s(1) of 2, it
                // sits at y 58.
                float height = Float.intBitsToFloat(
                        (int) (drawScope13.c() & 0xffffffffL)
                ) - drawScope13.s(1);
                long bottomStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                long bottomEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope13.c() >> 32))) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                w1.d_2.f0(
                        drawScope13,
                        curve,
                        bottomStart,
                        bottomEnd,
                        drawScope13.s(1),
                        null,
                        496
                );
                return unit;
        }
    }

    public IconDrawer(int mode, long argument) {
        this.mode = mode;
        this.argument = argument;
    }
}
