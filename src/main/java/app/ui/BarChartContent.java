/*
 * Draws a row of bars, one per entry in items, placed 3 apart, each bar's height scaled by its
 * count against maxCount and by the number read from heightProvider. b casts its three arguments
 * to a scope, a composer and a flag int, opens the row with the row policy, and emits one element
 * per entry inside the loop. When composer.W returns false, nothing is emitted and Z is called
 * instead.
 */
package app.ui;

import app.compat.RangeUtils;
import java.util.Iterator;
import java.util.List;

public final class BarChartContent implements ub.q_2 {
    public final List items;
    public final int maxCount;
    public final p.c_2 heightProvider;

    public BarChartContent(List list, int i, p.c_2 animatable) {
        this.items = list;
        this.maxCount = i;
        this.heightProvider = animatable;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.t_2 scope = (x.t_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When bits 2 and 4 are both clear, the flags gain 4 if composer.g(scope) is true and 2
        // otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16; the second argument is false only when bits 2 and 16
        // are set and bit 1 is clear.
        if (composer.W(intValue & 1, (intValue & 19) != 18)) {
            float f = 3;
            // Gaps are one fewer than the bars, and max keeps an empty list from giving a negative
            // count; e.g. five items take 4*3=12, so a scope value of 100 leaves 88.
            float fMax = scope.c() - Math.max(0, this.items.size() - 1) * f;
            float zero = 0;
            // Height left for the bars once the gaps between them are taken out, never below zero
            float maxBarHeight = RangeUtils.coerceAtLeast(new j3.f_2(fMax), new j3.f_2(zero)).g;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(f), n1.c_2.p, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 modifierC = n1.a_2.c(modifierCompanion, composer);
            m2.e_2 composeKey = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(composerScopeM, m2.f_2.e, composer);
            y0.q_2.y(composer, iHashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            // r.o_2.l receives the modifier, its setter and the items, and hands back the iterator
            // the loop walks.
            Iterator iterator = r.o_2.l(composer, modifierC, m2.f_2.d, 1827548641, this.items);
            while (iterator.hasNext()) {
                fb.o_2 entry = (fb.o_2) iterator.next();
                // The cast applies to the count before the division, so this is float division;
                // with count 2, maxCount 4 and 88 left, the bar gets 44, and a maxCount of 0 is
                // treated as 1.
                float fMax2 = (float) ((Number) entry.h).intValue() / Math.max(this.maxCount, 1) * maxBarHeight;
                // A value of 0.5 from heightProvider turns that 44 into 22.
                float animatedHeight = ((Number) this.heightProvider.d()).floatValue() * fMax2;
                x.o_2.a(r.p_2.f(r1.h_2.c(x.u1_2.p(modifierCompanion, RangeUtils.coerceAtLeast(new j3.f_2(animatedHeight), new j3.f_2(zero)).g).g(x.u1_2.b), f0.f_2.b(5)), ((u1.u_2) entry.i).a, u1.e0_2.b), composer, 0);
            }
            // The false close comes first and the true close second, pairing with the row opened
            // above.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
