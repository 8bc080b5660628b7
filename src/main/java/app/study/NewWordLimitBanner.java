/*
 * Renders the localized new-word-limit message as 13sp text in the weight b3.k_2.k. Its color is
 * animated between two colors, each at 0.6 alpha. The text is padded down from the top by the
 * captured bottom padding plus 8, clipped with f0.f_2.a, and then given further 16 and 8 spacing.
 * Only the composer argument is read.
 */
package app.study;

import app.compat.AnimationUtils;
import app.compat.ClipUtils;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

public final class NewWordLimitBanner implements ub.q_2 {
    public final float $bottomPadding;

    public NewWordLimitBanner(float f) {
        this.$bottomPadding = f;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y0.p_2 composer = (y0.p_2) obj2;
        String text = LocalizedStrings.getString("study.newWordLimitReached");
        long fontSize = TextSizes.spFontSize(13);
        b3.k_2 fontWeight = b3.k_2.k;
        long hintColor = AnimationUtils.animateColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer);
        float f = 8;
        // With a bottom padding of 12, the top padding becomes 20.
        float topPadding = this.$bottomPadding + f;
        v0.k1.a(text, x.c_2.x(ClipUtils.clip(x.c_2.v(n1.o_2.b, 0.0F, topPadding, 1), f0.f_2.a), 16, f), hintColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
        return kotlin.Unit.INSTANCE;
    }
}
