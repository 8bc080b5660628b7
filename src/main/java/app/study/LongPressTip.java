/*
 * Shows the localized study.longPressTip text through v0.k1.a at text size 13 from TextSizes.sp.
 * Its vertical offset depends on whether layout is at its end. Its color comes from
 * AnimationUtils.animateColor between two colors, each built by u1.u_2.c with 0.3.
 */
package app.study;

import app.compat.AnimationUtils;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

public final class LongPressTip implements ub.q_2 {
    /**
     * Added into the offset value that is passed to x.c_2.v.
     */
    public final float offset;
    public final StudySession2 layout;

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) o1;
        y0.p_2 composer = (y0.p_2) o2;
        ((Integer) o3).getClass();
        boxScope.getClass();
        // The third argument to x.c_2.v is (isAtEnd ? 55 : 25) + offset - 9. With offset 10 that
        // is 56 when layout is at its end and 26 otherwise.
        v0.k1.a(
                LocalizedStrings.getString("study.longPressTip"),
                x.c_2.v(
                        n1.o_2.b,
                        0.0f,
                        (
                                this.layout.isAtEnd() ? 55 : 25
                        ) + this.offset - 9,
                        1
                ),
                AnimationUtils.animateColor(
                        u1.u_2.c(
                                0.3f,
                                u1.e0_2.d(4282137667L)
                        ),
                        u1.u_2.c(
                                0.3f,
                                u1.e0_2.d(
                                        4293651445L
                                )
                        ),
                        composer
                ),
                TextSizes.sp(13),
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120
        );
        return kotlin.Unit.INSTANCE;
    }

    public LongPressTip(float offset, StudySession2 layout) {
        this.offset = offset;
        this.layout = layout;
    }
}
