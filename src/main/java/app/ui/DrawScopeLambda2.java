/*
 * Draws onto the scope passed to invoke in one of two ways chosen by key. Key 0 strokes a path
 * from AppTheme.buildLinePath over a point list and adds a mark at its endpoint. Any other key
 * applies a uniform factor and strokes each path in a list of pairs. The long value is passed to
 * every draw call in both branches.
 */
package app.ui;

import app.error.SizedItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DrawScopeLambda2 implements Function1 {

    public DrawScopeLambda2(int key, long value, List subLabel) {
        this.key = key;
        this.subLabel = subLabel;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.key) {
            case 0: {
                final w1.d_2 drawScope = (w1.d_2) o;
                final List list = this.subLabel;
                // Lists with fewer than two entries draw nothing and still return Unit.INSTANCE.
                if (list.size() > 1) {
                    final float strokeWidth = 2;
                    final float px = drawScope.s(strokeWidth);
                    final float inset = 5;
                    final float px2 = drawScope.s(inset);
                    final float px3 = drawScope.s(inset);
                    // The two floats come from the upper and lower 32 bits of drawScope.c(), read
                    // with Float.intBitsToFloat.
                    final u1.i_2 buildLinePath = AppTheme.buildLinePath(list, Float.intBitsToFloat((int) (drawScope.c() >> 32)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)), false, px, px2, px3);
                    final w1.g_2 stroke = new w1.g_2(drawScope.s(strokeWidth), 0.0f, 1, 1, null, 18);
                    final long value = this.value;
                    w1.d_2.E(drawScope, buildLinePath, value, stroke, 52);
                    final t1.a_2 endpoint = (t1.a_2) gb.l_2.I(AppTheme.endpointOf(list, Float.intBitsToFloat((int) (drawScope.c() >> 32)), Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)), px, px2, px3));
                    // When gb.l_2.I yields null for the endpointOf result, the path is still drawn
                    // but the L call is skipped.
                    if (endpoint != null) {
                        w1.d_2.L(drawScope, value, drawScope.s((float) 4.6) / 2.0f, endpoint.a, null, 120);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Iterable iterable = this.subLabel;
                final long value = this.value;
                final w1.d_2 drawScope2 = (w1.d_2) o;
                // The factor is the smaller of the two ratios, so both axes share it: floats 440
                // and 156 give min(2.0, 1.0) = 1.0.
                final float min = Math.min(Float.intBitsToFloat((int) (drawScope2.c() >> 32)) / 220.0f, Float.intBitsToFloat((int) (drawScope2.c() & 0xFFFFFFFFL)) / 156.0f);
                final b0.m1_2 drawContext = drawScope2.x();
                final long save = drawContext.o();
                drawContext.i().o();
                // The finally block runs r.o_2.v with the value saved from o() even when a draw
                // call throws, so the o()/v pairing holds on every exit.
                try {
                    ((s9.c_2) drawContext.i).r(min, 0L, min);
                    for (fb.j_2 pair : (Iterable<fb.j_2>) iterable) {
                        final SizedItems sizedItems = (SizedItems) pair.g;
                        w1.d_2.E(drawScope2, (u1.i_2) pair.h, u1.u_2.c(sizedItems.height * u1.u_2.e(value), value), new w1.g_2(sizedItems.width, 0.0f, 1, 1, null, 18), 52);
                    }
                } finally {
                    r.o_2.v(drawContext, save);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int key;
    public final List subLabel;
    public final long value;
}
