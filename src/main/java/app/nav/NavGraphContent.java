/*
 * Wraps one string in a two-argument callback that, given a y0.p_2 and a Number, renders or
 * forwards that string according to kind. Kinds 0, 1 and 4, and every value other than 2 and 3,
 * hand the string to a screen function in another class together with y0.q_2.P(1). Kinds 2 and 3
 * build text inline through v0.k1.a and are guarded by composer.W; when W returns false,
 * composer.Z() runs instead. Every branch returns Unit.INSTANCE.
 */
package app.nav;

import app.battle.BattleAnimations;
import app.compat.AnimationUtils;
import app.compat.TextSizes;
import app.ui3.AccountDeletionKt;
import app.ui3.ScenarioSettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavGraphContent implements Function2 {
    /**
     * Chooses the branch in invoke; 5 and any value outside 0 to 4 fall to the default branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ String routeName;

    public /* synthetic */ NavGraphContent(int i7, int i8, String str) {
        this.kind = i8;
        this.routeName = str;
    }

    public /* synthetic */ NavGraphContent(String str, int i7) {
        this.kind = i7;
        this.routeName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i7 = this.kind;
        String str = this.routeName;
        switch (i7) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int cacheKey = y0.q_2.P(1);
                RootScreens.showLoadingMessage(str, composer, cacheKey);
                return Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int cacheKey2 = y0.q_2.P(1);
                BattleAnimations.ExpandableScenarioText(str, composer2, cacheKey2);
                return Unit.INSTANCE;
            case 2:
                y0.p_2 composer3 = (y0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // W receives the low bit and whether the low two bits differ from 2: an int of 3
                // gives (1, true), 2 gives (0, false).
                if (composer3.W(intValue & 1, (intValue & 3) != 2)) {
                    long fontSize = TextSizes.fontSize(13);
                    long lineHeight = TextSizes.lineHeight(16.9f, 4294967296L);
                    // Text style built from fontSize 13 and a 16.9 line height; every other slot
                    // keeps the value given here.
                    x2.o0_2 textStyle = new x2.o0_2(0L, fontSize, null, null, 0L, null, 0, lineHeight, null, 0, 16646141);
                    // baseColor is used in swapped roles: first argument to lightOrDark for the
                    // text color, second argument for the background.
                    long baseColor = u1.u_2.d;
                    long animate = AnimationUtils.lightOrDark(baseColor, u1.u_2.b, composer3);
                    // Modifiers nest from the inside out: x.u1_2.r on n1.o_2.b first, then
                    // r1.h_2.c with f0.f_2.b(10), then r.p_2.f with the background color, and
                    // x.c_2.x with 12 and 9 outermost.
                    n1.r_2 padding = x.c_2.x(r.p_2.f(r1.h_2.c(x.u1_2.r(n1.o_2.b, 0.0f, 220, 1), f0.f_2.b(10)), AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), baseColor, composer3), u1.e0_2.b), 12, 9);
                    v0.k1.a(str, padding, animate, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 12582912, 131064);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            case 3:
                y0.p_2 composer4 = (y0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same W argument derivation as kind 2.
                if (composer4.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    n1.r_2 fillFraction = x.u1_2.e(n1.o_2.b, 1.0f);
                    long fontSize2 = TextSizes.fontSize(11);
                    // Both color values go through u1.u_2.c with 0.3f before being handed to
                    // lightOrDark.
                    long animate2 = AnimationUtils.lightOrDark(u1.u_2.c(0.3f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.3f, u1.e0_2.d(4293651445L)), composer4);
                    v0.k1.a(str, fillFraction, animate2, fontSize2, null, b3.q_2.b, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24624, 0, 261992);
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            case 4:
                y0.p_2 composer5 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int cacheKey3 = y0.q_2.P(1);
                ScenarioSettingsKt.SectionHeader(str, composer5, cacheKey3);
                return Unit.INSTANCE;
            // Covers kind 5 and any other value not matched above.
            default:
                y0.p_2 composer6 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int cacheKey4 = y0.q_2.P(1);
                AccountDeletionKt.showCaption(str, composer6, cacheKey4);
                return Unit.INSTANCE;
        }
    }
}
