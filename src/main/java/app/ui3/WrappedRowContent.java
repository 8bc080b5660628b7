/*
 * Lays out count cells in rows, fitting as many per row as the amount c read from the scope allows
 * for the given itemSize and spacing. The outer node holds one row node per group of i items. Each
 * row holds i slots, filled by content with the item index or, past count, by an empty filler, so
 * every row has the same number of slots.
 */
package app.ui3;

public final class WrappedRowContent implements ub.q_2 {
    public final float itemSize;
    public final float spacing;
    public final int count;
    public final g1.e_2 content;

    public WrappedRowContent(float spacing, float itemSize, int count, g1.e_2 content) {
        this.spacing = spacing;
        this.itemSize = itemSize;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.t_2 constraintScope = (x.t_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        constraintScope.getClass();
        // When bits 1 and 2 are both clear, they are set from the composer's check on the scope: 4
        // if true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(constraintScope) ? 4 : 2;
        }
        if (!composer.W(intValue & 1, (intValue & 19) != 18)) {
            composer.Z();
            return kotlin.Unit.INSTANCE;
        }
        float c = constraintScope.c();
        float f = this.spacing;
        float f2 = this.itemSize;
        // Items that fit in one row, never fewer than one
        int i = (int) ((c + f) / (f2 + f));
        // n items need n·itemSize + (n-1)·spacing, which gives the formula; c 340, spacing 8,
        // itemSize 80 gives 348 / 88 = 3.95, so 3. A c below itemSize gives 0, raised to 1 here.
        if (i < 1) {
            i = 1;
        }
        x.v_2 rowLayout = x.u_2.a(x.i_2.g(f), n1.c_2.s, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap composerScope = composer.m();
        n1.o_2 modifier = n1.o_2.b;
        n1.r_2 modifier2 = n1.a_2.c(modifier, composer);
        m2.e_2 composeKey = m2.f_2.b;
        composer.i0();
        if (composer.S) {
            composer.l(composeKey);
        } else {
            composer.r0();
        }
        y0.q_2.M(rowLayout, m2.f_2.f, composer);
        y0.q_2.M(composerScope, m2.f_2.e, composer);
        y0.q_2.y(composer, hashCode, m2.f_2.g);
        y0.q_2.I(composer, m2.f_2.h);
        y0.q_2.M(modifier2, m2.f_2.d, composer);
        composer.f0(856419232);
        // i2 steps by i to the first index of each row; count 7 with i = 3 gives rows at 0, 3 and
        // 6, and a count of zero or less gives no rows.
        for (int i2 = 0; i2 < this.count; i2 += i) {
            n1.r_2 modifier3 = x.u1_2.e(modifier, 1.0f);
            x.p1_2 alignmentModifier = x.n1_2.a(x.i_2.g(spacing), n1.c_2.p, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScope2 = composer.m();
            modifier2 = n1.a_2.c(modifier3, composer);
            m2.e_2 composeKey2 = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKey2);
            } else {
                composer.r0();
            }
            y0.q_2.M(alignmentModifier, m2.f_2.f, composer);
            y0.q_2.M(composerScope2, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode2, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(modifier2, m2.f_2.d, composer);
            composer.f0(1824041189);
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i2 + i3;
                // Slots past count still take a place, so the last row keeps i slots; with count 7
                // and i = 3, the row at 6 holds item 6 and two fillers.
                if (i4 < this.count) {
                    composer.f0(710835995);
                    n1.r_2 modifier4 = x.q1_2.a(1.0f);
                    k2.r0_2 columnLayout = x.o_2.d(n1.c_2.g, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap composerScope3 = composer.m();
                    n1.r_2 modifier5 = n1.a_2.c(modifier4, composer);
                    m2.e_2 composeKey3 = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeKey3);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(columnLayout, m2.f_2.f, composer);
                    y0.q_2.M(composerScope3, m2.f_2.e, composer);
                    y0.q_2.y(composer, hashCode3, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(modifier5, m2.f_2.d, composer);
                    // content receives the absolute item index, the row start plus the slot.
                    this.content.b(Integer.valueOf(i4), composer, 0);
                    // Each i0 call here is matched by an r(true) and each f0 by an r(false); a
                    // filler opens only f0, so it closes only with r(false).
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.f0(710940620);
                    x.c_2.f(x.q1_2.a(1.0f), composer);
                    composer.r(false);
                }
            }
            composer.r(false);
            composer.r(true);
        }
        composer.r(false);
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }
}
