/*
 * Three button functions are drawn with the same steps. A v.i_2 object feeds a pressed State,
 * which sets the targets of animated States. A layer block built from those States is cached until
 * composer.g returns true for one of them. A modifier chain then adds the shape, background colour
 * and click handler around a v0.k1.a label. primaryButton and secondaryButton put the chain on a
 * box around the label, while textButton attaches it to the label itself. Each function ends by
 * handing the object composer.v() returns, when it is not null, a lambda that holds its arguments
 * and its original changed value.
 */
package app.compat;

import app.study.TransformAction;
import app.theme.ButtonColorsKt;
import app.theme.ButtonContentLambda;
import app.theme.ButtonContentLambda2;
import app.theme.ButtonTokens;
import app.theme.MotionTokens;
import app.ui.DrawModifierAction;

public abstract class ButtonsKt {
    /**
     * changed carries two bits per parameter: text uses mask 6, modifier 48, enabled 384 and
     * onClick 3072. In defaults, bit 2 marks modifier as omitted and bit 4 marks enabled as
     * omitted. Both ints are stored unchanged in the lambda at the end.
     */
    public static final void primaryButton(final int changed, final int defaults, final String text, final n1.r_2 modifier, final ub.a_2 onClick, y0.p_2 composer, boolean enabled) {
        // text and onClick are null-checked up front; getClass throws NullPointerException on
        // null.
        text.getClass();
        onClick.getClass();
        composer.g0(1890353690);
        int dirty;
        // When text's slot in changed is zero, the slot is taken from composer.g, which gives 4
        // for one result and 2 for the other; a non-zero slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        n1.r_2 resolvedModifier;
        // An omitted modifier fills both slot bits (48) without asking composer. The actual
        // default is assigned only inside the true branch below.
        if (defaultModifier != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 48) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7 and 10 are all
        // set. Example: changed 0, defaults 0 and results 2, 16, 128 and 1024 give dirty 1170, so
        // the argument is false. A text result of 4 gives 1172, which masks to 1168, so the
        // argument is true.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            // Defaults are resolved only in this branch. When the else branch runs instead, the
            // lambda stores modifier and enabled exactly as they were passed.
            if (defaultModifier != 0) {
                resolvedModifier = n1.o_2.b;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // A new v.i_2 is made only when composer.R() returns the y0.l_2.a marker, and that new
            // object is handed to composer.o0; any other returned value is reused as is.
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (remembered == empty) {
                remembered = new v.i_2();
                composer.o0(remembered);
            }
            v.i_2 interactionSource = (v.i_2) remembered;
            androidx.compose.runtime.State pressed = x5.g_2.a(interactionSource, composer, 6);
            // Pressing targets 0.98 scale and 0.9 alpha, and releasing returns both to 1.0. Both
            // animations use the same FiniteAnimationSpec from MotionTokens.
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.98f : 1.0f;
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec = MotionTokens.pressAnimation;
            androidx.compose.runtime.State scale = p.e_2.b(targetScale, animationSpec, "primaryButtonScale", composer, 3120);
            androidx.compose.runtime.State alpha = p.e_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.9f : 1.0f, animationSpec, "primaryButtonAlpha", composer, 3120);
            long background;
            // When enabled, the fill is the monochromeDarkColor pair. When disabled, the light
            // value comes from a2.g0_2.e with 0.18, and the dark value equals grayOutlineColor's
            // dark value.
            if (enabled) {
                composer.f0(-141249723);
                background = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            } else {
                background = AnimationUtils.lightOrDark(a2.g0_2.e(0.18f, -141248858, 4282137667L, composer), u1.u_2.c(0.16f, u1.e0_2.d(4293651445L)), composer);
            }
            composer.r(false);
            n1.r_2 fillModifier = x.u1_2.e(resolvedModifier, 1.0f);
            // The non-short-circuit | runs composer.g on both States every time; with || a true
            // result for scale would skip the alpha call.
            boolean invalid = composer.g(scale) | composer.g(alpha);
            Object layerBlock = composer.R();
            // TransformAction is rebuilt when either check is true or when nothing has been stored
            // yet; otherwise the stored block is reused.
            if (invalid || layerBlock == empty) {
                layerBlock = new TransformAction(scale, alpha, 1);
                composer.o0(layerBlock);
            }
            // The chain is built inside out. fillModifier first takes the layer block, then the
            // f0.f_2.b shape from ButtonTokens.cornerRadius, then the background with u1.e0_2.b,
            // then r.p_2.j with interactionSource, enabled and onClick; x.c_2.y wraps the whole
            // chain last.
            n1.r_2 boxModifier = x.c_2.y(r.p_2.j(r.p_2.f(r1.h_2.c(u1.e0_2.t(fillModifier, (ub.l_2) layerBlock), f0.f_2.b(ButtonTokens.cornerRadius)), background, u1.e0_2.b), interactionSource, enabled, onClick, 24), 0.0f, 16, 1);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
            // Long.hashCode of composer.T, the local map and the materialized modifier are all
            // read before composer.i0(). Each is then passed to a y0.q_2 call under its own m2.f_2
            // key.
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            // composer.S chooses between composer.l with the m2.f_2.b constructor and
            // composer.r0(); the y0.q_2 calls run after either one.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            x2.o0_2 textStyle = ButtonColorsKt.buttonStyle();
            // When enabled, the label uses the fill's pair in swapped order, so in either theme
            // the text colour never equals the fill colour. dirty & 14 forwards text's slot bits.
            v0.k1.a(text, null, AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 131066);
            composer.r(true);
        } else {
            composer.Z();
        }
        // composer.v() can return null, and then no lambda is stored. Otherwise field d receives
        // the resolved modifier and enabled values together with the original changed and
        // defaults.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ButtonContentLambda(text, resolvedModifier, enabled, onClick, changed, defaults);
        }
    }

    /**
     * There is no defaults parameter, and no composer bit is taken for modifier, so modifier's
     * slot in dirty comes only from changed.
     */
    public static final void secondaryButton(final int changed, final String text, final n1.r_2 modifier, final ub.a_2 onClick, y0.p_2 composer, final boolean enabled) {
        onClick.getClass();
        composer.g0(-1308484888);
        // The composer results are ORed in even when changed already fills a slot. Example:
        // changed 0 with results 2, 128 and 1024 gives 1154, which masks to 1154 rather than 1170.
        // So composer.W's second argument is true whenever changed lacks bit 16.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.h(enabled) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (remembered == empty) {
                remembered = new v.i_2();
                composer.o0(remembered);
            }
            v.i_2 interactionSource = (v.i_2) remembered;
            androidx.compose.runtime.State pressed = x5.g_2.a(interactionSource, composer, 6);
            // Only the scale animates here, to 0.98 while pressed.
            androidx.compose.runtime.State scale = p.e_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.98f : 1.0f, MotionTokens.pressAnimation, "secondaryButtonScale", composer, 3120);
            // shape is made once and given to both r1.h_2.c and r.p_2.h, so both calls use the
            // same corner radius.
            f0.e_2 shape = f0.f_2.b(ButtonTokens.cornerRadius);
            long background;
            // While pressed, the fill is a themed pair whose light value equals
            // monochromeLightColor's light value. When released, the fill is u1.u_2.g in both
            // themes. Each branch opens composer.f0 under its own key and calls composer.r(false).
            if ((Boolean) pressed.getValue()) {
                composer.f0(971457042);
                background = AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4281084974L), composer);
                composer.r(false);
            } else {
                composer.f0(971457747);
                composer.r(false);
                background = u1.u_2.g;
            }
            n1.r_2 fillModifier = x.u1_2.e(modifier, 1.0f);
            boolean invalid = composer.g(scale);
            Object layerBlock = composer.R();
            if (invalid || layerBlock == empty) {
                layerBlock = new DrawModifierAction((androidx.compose.runtime.State) scale, 5);
                composer.o0(layerBlock);
            }
            // Unlike primaryButton, this chain inserts r.p_2.h after the background, with 1, a
            // separate themed colour pair and the shared shape.
            n1.r_2 boxModifier = x.c_2.y(r.p_2.j(r.p_2.h(r.p_2.f(r1.h_2.c(u1.e0_2.t(fillModifier, (ub.l_2) layerBlock), shape), background, u1.e0_2.b), 1, AnimationUtils.lightOrDark(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer), shape), interactionSource, enabled, onClick, 24), 0.0f, 16, 1);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            x2.o0_2 textStyle = ButtonColorsKt.buttonStyle();
            // The label uses the monochromeDarkColor pair, which is the reverse of primaryButton's
            // label.
            v0.k1.a(text, null, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 131066);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // ButtonContentLambda2 is given 1 here and 0 in textButton; the modifier stored is the
            // one passed in.
            scope.d = new ButtonContentLambda2(text, modifier, enabled, onClick, changed, 1);
        }
    }

    public static final void textButton(final int changed, final String text, n1.r_2 modifier, final ub.a_2 onClick, y0.p_2 composer, boolean enabled) {
        onClick.getClass();
        composer.g0(-1859132050);
        // 432 is 48 | 384, so the modifier and enabled slots are always full whatever changed
        // holds. Example: changed 0 with text result 2 and onClick result 1024 gives 1458, which
        // masks with 1171 to 1170, so composer.W's second argument is false.
        int dirty = changed | (composer.g(text) ? 4 : 2) | 432 | (composer.i(onClick) ? 2048 : 1024);
        n1.r_2 resolvedModifier;
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (remembered == empty) {
                remembered = new v.i_2();
                composer.o0(remembered);
            }
            v.i_2 interactionSource = (v.i_2) remembered;
            // Pressing only moves the alpha target to 0.6; no scale animation is made.
            androidx.compose.runtime.State alpha = p.e_2.b(((Boolean) x5.g_2.a(interactionSource, composer, 6).getValue()).booleanValue() ? 0.6f : 1.0f, MotionTokens.pressAnimation, "textButtonAlpha", composer, 3120);
            x2.o0_2 textStyle = ButtonColorsKt.labelTextStyle();
            long color = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            boolean invalid = composer.g(alpha);
            Object layerBlock = composer.R();
            if (invalid || layerBlock == empty) {
                layerBlock = new DrawModifierAction((androidx.compose.runtime.State) alpha, 4);
                composer.o0(layerBlock);
            }
            // The chain starts from n1.o_2.b and passes true to r.p_2.j. These same two values
            // replace enabled and resolvedModifier below, so the stored lambda receives them.
            ub.l_2 block = (ub.l_2) layerBlock;
            n1.o_2 companion = n1.o_2.b;
            TextButtonText:
            v0.k1.a(text, r.p_2.j(u1.e0_2.t(companion, block), interactionSource, true, onClick, 24), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 131064);
            enabled = true;
            resolvedModifier = companion;
        } else {
            // In this branch the passed modifier and enabled reach the lambda unchanged.
            composer.Z();
            resolvedModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ButtonContentLambda2(text, resolvedModifier, enabled, onClick, changed, 0);
        }
    }
}
