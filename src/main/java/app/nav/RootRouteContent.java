/*
 * Holds a MainTab, an animation length and shared state holders, and reads them each time it is
 * invoked with a y0.p_2 and an int. When composer.W returns true it emits a backgrounded container
 * holding the tab content and the welcome-back dialog. Otherwise it only calls composer.Z().
 * OnboardingScreenLambda receives pageState, scope and seven more holders and supplies the tab
 * content, which o.z_2.f gets with the tab and a tween of durationMillis. welcomeBackShown,
 * reviewPending and snapshot feed RootScreens.showWelcomeBackDialog.
 */
package app.nav;

import app.compat.AnimationUtils;
import app.dictionary.UiStateSetter;
import app.service.PatternLibrarySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RootRouteContent implements Function2 {
    public final fc.y_2 scope;
    public final MainTab tab;
    public final y0.u0_2 pageState;
    public final y0.b1_2 selectedIndex;
    public final y0.u0_2 flagState;
    public final y0.u0_2 listState;
    public final y0.u0_2 nameState;
    public final y0.u0_2 textState;
    public final y0.u0_2 navigator;
    public final y0.u0_2 callback;
    public final y0.u0_2 welcomeBackShown;
    public final y0.u0_2 reviewPending;
    public final y0.u0_2 snapshot;
    /**
     * Passed straight to p.d_2.p as the first argument of the tween.
     */
    public final int durationMillis;

    public RootRouteContent(MainTab tab, int durationMillis, y0.u0_2 pageState, fc.y_2 scope, y0.b1_2 selectedIndex, y0.u0_2 flagState, y0.u0_2 listState, y0.u0_2 nameState, y0.u0_2 textState, y0.u0_2 navigator, y0.u0_2 callback, y0.u0_2 welcomeBackShown, y0.u0_2 reviewPending, y0.u0_2 snapshot) {
        this.tab = tab;
        this.durationMillis = durationMillis;
        this.pageState = pageState;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.flagState = flagState;
        this.listState = listState;
        this.nameState = nameState;
        this.textState = textState;
        this.navigator = navigator;
        this.callback = callback;
        this.welcomeBackShown = welcomeBackShown;
        this.reviewPending = reviewPending;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainTab mainTab = this.tab;
        y0.p_2 composer = (y0.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // W gets the low bit and whether the low two bits differ from 2: an int of 3 gives (1,
        // true), 2 gives (0, false).
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            // Two fixed color values, each converted by u1.e0_2.d, go to lightOrDark; the result
            // becomes the background color.
            long animate = AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
            n1.r_2 modifier = x.u1_2.c;
            n1.r_2 background = r.p_2.f(modifier, animate, u1.e0_2.b);
            k2.r0_2 columnLayout = x.o_2.d(n1.c_2.g, false);
            // Long.hashCode of composer.T, passed later to y0.q_2.y along with m2.f_2.g.
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentScope = composer.m();
            n1.r_2 resolvedModifier = n1.a_2.c(background, composer);
            m2.g_2.c.getClass();
            m2.e_2 composeKey = m2.f_2.b;
            // Everything emitted up to composer.r(true) sits between this call and that one, with
            // composer.S choosing composer.l(composeKey) or composer.r0().
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            // Layout, current map, key hash, m2.f_2.h and resolved modifier are applied in this
            // order, each paired with its own m2.f_2 slot.
            y0.q_2.M(columnLayout, m2.f_2.f, composer);
            y0.q_2.M(currentScope, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(resolvedModifier, m2.f_2.d, composer);
            p.s_2 easing = p.x_2.c;
            androidx.compose.animation.core.TweenSpec tween = p.d_2.p(this.durationMillis, 0, easing, 2);
            // Wraps an OnboardingScreenLambda built from pageState, scope and the seven holders
            // from selectedIndex through callback, under the key -936277345.
            g1.e_2 composableLambda = g1.k_2.d(-936277345, new OnboardingScreenLambda(this.pageState, this.scope, this.selectedIndex, this.flagState, this.listState, this.nameState, this.textState, this.navigator, this.callback), composer);
            // mainTab is the first argument and rootRoute the label; the tween and the lambda,
            // cast to Function3, follow.
            o.z_2.f(mainTab, null, tween, "rootRoute", (kotlin.jvm.functions.Function3) composableLambda, composer, 27648, 2);
            y0.u0_2 welcomeBackState = this.welcomeBackShown;
            // Unboxing assumes welcomeBackShown holds a non-null Boolean; a null value would throw
            // NullPointerException.
            boolean welcomeBack = (Boolean) welcomeBackState.getValue();
            Object remembered = composer.R();
            y0.e_2 emptyMarker = y0.l_2.a;
            // A UiStateSetter is built only when composer.R() returns the marker y0.l_2.a, and
            // that new object is passed to composer.o0; otherwise the object R returned is used as
            // is.
            if (remembered == emptyMarker) {
                remembered = new UiStateSetter(welcomeBackState, 23);
                composer.o0(remembered);
            }
            Function0 action = (Function0) remembered;
            y0.u0_2 reviewPendingState = this.reviewPending;
            // Same non-null Boolean precondition as welcomeBackShown.
            boolean reviewPendingValue = (Boolean) reviewPendingState.getValue();
            PatternLibrarySnapshot patternLibrarySnapshot = (PatternLibrarySnapshot) this.snapshot.getValue();
            Object remembered2 = composer.R();
            if (remembered2 == emptyMarker) {
                remembered2 = new UiStateSetter(reviewPendingState, 24);
                composer.o0(remembered2);
            }
            // The dialog receives the welcome-back flag, its setter, the review flag, the snapshot
            // and the review setter, in that order.
            RootScreens.showWelcomeBackDialog(welcomeBack, action, reviewPendingValue, patternLibrarySnapshot, (Function0) remembered2, composer, 24624);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
