/*
 * Lays out the paragraph's tokens one by one when composer.W allows it; otherwise it calls
 * composer.Z and draws nothing. A token is the target when its group equals targetId. Per-token
 * lambdas are cached in the composer and rebuilt only when the callback or the token changes.
 * styleFor, isHighlighted and sizeFor are called for each token, while onWordTap and onWordMarked
 * are only captured in those lambdas.
 */
package app.study;

import com.evvetec.app.model.TargetWordStyle;
import app.lambda.MultiLambda;
import app.lambda.Thunk;

import java.util.List;

// Renders the paragraph's words. The first word of each group gets a modifier built from onWordTap;
// selected or linked words are drawn through AppLog.styledWord and made clickable, the rest as plain text.
public final class WordHighlightContent implements ub.p_2 {
    public final ArticleParagraph wordState;
    public final int targetId;
    public final ub.p_2 onWordTap;
    public final ub.p_2 styleFor;
    public final ub.l_2 isHighlighted;
    public final float fontSize;
    public final TargetWordStyle targetStyle;
    public final long targetColor;
    public final ub.l_2 onWordMarked;
    public final long baseColor;
    public final ub.p_2 sizeFor;

    public WordHighlightContent(ArticleParagraph wordState, int targetId, ub.p_2 onWordTap, ub.p_2 styleFor, ub.l_2 isHighlighted, float fontSize, TargetWordStyle targetStyle, long targetColor, ub.l_2 onWordMarked, long baseColor, ub.p_2 sizeFor) {
        this.wordState = wordState;
        this.targetId = targetId;
        this.onWordTap = onWordTap;
        this.styleFor = styleFor;
        this.isHighlighted = isHighlighted;
        this.fontSize = fontSize;
        this.targetStyle = targetStyle;
        this.targetColor = targetColor;
        this.onWordMarked = onWordMarked;
        this.baseColor = baseColor;
        this.sizeFor = sizeFor;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int i = (int) (Integer) obj2;
        if (composer.W(i & 1, (i & 3) != 2)) {
            List<?> list = this.wordState.tokens;
            int i3 = 0;
            for (Object obj3 : list) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    gb.m_2.n();
                    throw null;
                }
                SpringSpec springSpec = (SpringSpec) obj3;
                // Grouping compares neighbours only. Tokens with groups 4, 4, 7, 4 start groups at
                // positions 0, 2 and 3, since a group that reappears after another one starts
                // again.
                boolean z2 = i3 == 0 || ((SpringSpec) this.wordState.tokens.get(i3 - 1)).group != springSpec.group;
                boolean z3 = springSpec.group == this.targetId;
                // Every token begins with n1.o_2.b. Only group-starting tokens have it extended by
                // k2.z_2.l, so each run of a group carries exactly one onWordTap lambda.
                n1.r_2 modifier = n1.o_2.b;
                if (z2) {
                    composer.f0(1187911045);
                    ub.p_2 function2 = this.onWordTap;
                    boolean changed = composer.g(function2) | composer.i(springSpec);
                    Object rememberedValue = composer.R();
                    // The lambda is recreated when g or i report that onWordTap or this token
                    // changed, or when R() returns the y0.l_2.a marker.
                    if (changed || rememberedValue == y0.l_2.a) {
                        rememberedValue = new MultiLambda(10, function2, springSpec);
                        composer.o0(rememberedValue);
                    }
                    modifier = k2.z_2.l(modifier, (ub.l_2) rememberedValue);
                    composer.r(false);
                } else {
                    composer.f0(1188115986);
                    composer.r(false);
                }
                float f = this.fontSize;
                // j starts as targetColor. Only the plain-text branch replaces it with baseColor
                // for non-target tokens; the styled branch passes targetColor on for every token.
                long j = this.targetColor;
                // Selected tokens and tokens with a non-null link take this path. Their color is g
                // of the pair from styleFor, read as a u1.u_2, and their second value is h, read
                // as a number.
                if (springSpec.selected || springSpec.link != null) {
                    composer.f0(1188273745);
                    fb.j_2 pair = (fb.j_2) this.styleFor.invoke(springSpec, Boolean.valueOf(z3));
                    long j2 = ((u1.u_2) pair.g).a;
                    float floatValue = ((Number) pair.h).floatValue();
                    boolean booleanValue = ((Boolean) this.isHighlighted.invoke(springSpec)).booleanValue();
                    String str = springSpec.text;
                    ub.l_2 function1 = this.onWordMarked;
                    boolean changed2 = composer.g(function1) | composer.i(springSpec);
                    Object rememberedValue2 = composer.R();
                    if (changed2 || rememberedValue2 == y0.l_2.a) {
                        rememberedValue2 = new Thunk(13, function1, springSpec);
                        composer.o0(rememberedValue2);
                    }
                    // The group modifier reaches m8.y8_2.a together with true and the cached
                    // lambda holding onWordMarked and the token.
                    AppLog.styledWord(str, f, j2, floatValue, booleanValue, this.targetStyle, j, m8.y8_2.a(modifier, true, (ub.a_2) rememberedValue2), composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(1189007422);
                    if (!z3) {
                        j = this.baseColor;
                    }
                    String str2 = springSpec.text;
                    x2.o0_2 textStyle = new x2.o0_2(0L, m8.w7_2.f(f, 4294967296L), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                    // The color argument is u1.u_2.c given sizeFor's result times u1.u_2.e(j), and
                    // j. fontSize reaches the text style through m8.w7_2.f.
                    v0.k1.a(str2, modifier, u1.u_2.c(((Number) this.sizeFor.invoke(springSpec, Boolean.valueOf(z3))).floatValue() * u1.u_2.e(j), j), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    composer.r(false);
                }
                i3 = i4;
            }
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
