/*
 * Two composable bodies for an AnimatedVisibilityScope receiver, chosen by mode. Mode 0 passes
 * title to v0.k1.a at size 14 with a colour chosen by AnimationUtils.lightOrDark. Any other mode
 * hands NavGraphContent variant 3 of title to r0.y0_2.b.
 */
package app.study;

import app.compat.AnimationUtils;
import app.compat.TextSizes;
import app.nav.NavGraphContent;

public final class TitleLambda implements ub.q_2 {

    public final String title;

    public TitleLambda(String title, int mode) {
        this.mode = mode;
        this.title = title;
    }

    public final int mode;

    @Override
    public final Object b(Object scopeObj, Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                androidx.compose.animation.AnimatedVisibilityScope modalBottomSheet = (androidx.compose.animation.AnimatedVisibilityScope) scopeObj;
                y0.p_2 composer = (y0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // getClass throws on a null scope; apart from this check, the scope is not used.
                modalBottomSheet.getClass();
                long fontSize = TextSizes.sp(14);
                // Two fixed colours, each at 0.6 alpha, are passed to AnimationUtils.lightOrDark,
                // which returns the one that is used.
                long color = AnimationUtils.lightOrDark(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer);
                // Besides title, only the colour and fontSize arguments are set; the rest are
                // nulls, zeros and false.
                v0.k1.a(this.title, null, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope modalBottomSheet = (androidx.compose.animation.AnimatedVisibilityScope) scopeObj;
                y0.p_2 composer = (y0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // Same null check on the scope as the first case; this case also uses only title.
                modalBottomSheet.getClass();
                // The NavGraphContent is wrapped with a fixed key through g1.k_2.d before being
                // passed as content.
                r0.y0_2.b(null, g1.k_2.d(1443339092, new NavGraphContent(this.title, 3), composer), composer, 48);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
