/*
 * Fills a card with one row: a sample text for the title, then a rounded "try listen" button. The
 * button is enabled only while isPlaying is false. Its icon is a v0.a0_2 element in the accent
 * colour during playback, a speaker when the visible state is true, and a play-circle otherwise.
 * The click callback is an ActionCallback built from the captured strings, options, speed option,
 * flag and three mutable states. It is kept across recompositions until one of its keys changes.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.Map;

import app.compat.ClickableModifiers;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.AnimationUtils;
import app.theme.AppIcons;
import app.theme.DialogTheme;
import app.theme.SymbolIcons;

import app.lessons.PlayCircleIconCache;

public final class SpeedTryListenSectionLambda implements ub.q_2 {
    public final String $title;
    public final String $title2;
    public final TtsSpeedOption $options2;
    public final fc.y_2 showIcon;
    /**
     * Handed to the callback; a change to this map, checked with i, causes a new callback to be
     * built.
     */
    public final Map $options;
    public final boolean $visible2;
    /**
     * Read during composition for both the enabled flag and the icon choice, so a change to it
     * redraws the row.
     */
    public final y0.u0_2 isPlaying;
    public final y0.u0_2 visible;
    public final y0.u0_2 $visible;

    public SpeedTryListenSectionLambda(fc.y_2 $showIcon, String $title, String $title2, Map $options3, y0.u0_2 mutableState, y0.u0_2 mutableState2, y0.u0_2 mutableState22, TtsSpeedOption $options2, boolean $visible22) {
        this.$title = $title;
        this.$title2 = $title2;
        this.$options2 = $options2;
        this.showIcon = $showIcon;
        this.$options = $options3;
        this.$visible2 = $visible22;
        this.isPlaying = mutableState;
        this.visible = mutableState2;
        this.$visible = mutableState22;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        x.w_2 card = (x.w_2) o1;
        y0.p_2 composer = (y0.p_2) o2;
        int changed = (Integer) o3;
        card.getClass();
        // Mask 0x11 tests bits 1 and 16 of changed; the body is built only when W accepts,
        // otherwise Z is called.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            n1.o_2 modifier = n1.o_2.b;
            n1.r_2 fullWidth = x.u1_2.e(modifier, 1.0F);
            float f = 16;
            n1.r_2 rowPadding = x.c_2.x(fullWidth, f, 12);
            n1.h_2 rowAlignment = n1.c_2.t;
            x.v_2 rowPolicy = x.u_2.a(x.i_2.g(14), rowAlignment, composer, 54);
            int hash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 rowModifier = n1.a_2.c(rowPadding, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer hashValue = hash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, hashValue, setKeyHash);
            m2.c_2 keyHashUpdate = m2.f_2.h;
            y0.q_2.I(composer, keyHashUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rowModifier, setModifier, composer);
            String title = $title;
            // Shows LanguageSamples.sampleFor(title), not the title string itself.
            String strLocalize = LanguageSamples.sampleFor(title);
            n1.r_2 titleModifier = x.u1_2.e(modifier, 1.0F);
            long titleSize = TextSizes.sp(14);
            long titleLineHeight = TextSizes.sp(17);
            // Full-width text at 14 sp with 17 sp line height, in the title colour.
            v0.k1.a(strLocalize, titleModifier, ColorSchemesKt.titleColor(composer), titleSize, null, null, 0L, null, new i3.k_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer,
                    24624, 48, 259048);
            float f4 = 10;
            // Corner radius 10, the same 10 later used as padding around the button content.
            n1.r_2 buttonBackground = r.p_2.f(r1.h_2.c(modifier, f0.f_2.b(f4)), AnimationUtils.lightOrDark(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer),
                    u1.e0_2.b);
            y0.u0_2 isPlaying = this.isPlaying;
            // The enabled flag is the opposite of isPlaying, read fresh on each composition.
            boolean zBooleanValue = !(Boolean) isPlaying.getValue();
            String title2 = $title2;
            boolean title2Changed = composer.g(title2);
            TtsSpeedOption speedOption = $options2;
            // The checks are joined with | rather than ||, so each check runs on every pass and
            // any single change forces a new callback.
            boolean optionChanged = title2Changed | composer.g(speedOption);
            fc.y_2 scope = showIcon;
            boolean scopeChanged = optionChanged | composer.i(scope);
            Map options = $options;
            boolean optionsChanged = scopeChanged | composer.i(options);
            boolean flag = $visible2;
            boolean zG = optionsChanged | composer.h(flag);
            Object objR = composer.R();
            y0.u0_2 visibleState = visible;
            y0.u0_2 iconState;
            // The click callback is remembered until one of its inputs changes
            if (!zG && objR != y0.l_2.a) {
                iconState = visibleState;
            } else {
                objR = new ActionCallback(scope, title2, title, options, iconState = visibleState, $visible, isPlaying, speedOption, flag);
                composer.o0(objR);
            }
            // Pressed alpha is 0.6; padding of 20 and 10 is then applied around the button
            // content.
            n1.r_2 buttonModifier = x.c_2.x(ClickableModifiers.clickableWithAlpha(buttonBackground, 0.6F, zBooleanValue, (ub.a_2) objR), 20, f4);
            x.p1_2 buttonPolicy = x.n1_2.a(x.i_2.g(6), n1.c_2.q, composer, 54);
            int hash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap buttonLocals = composer.m();
            n1.r_2 modifierC2 = n1.a_2.c(buttonModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(buttonPolicy, setPolicy, composer);
            y0.q_2.M(buttonLocals, setLocals, composer);
            r.o_2.t(hash2, composer, setKeyHash, composer, keyHashUpdate);
            y0.q_2.M(modifierC2, setModifier, composer);
            if ((Boolean) isPlaying.getValue()) {
                // Each icon branch is wrapped by f0 with its own key and closed by r(false), so
                // the two branches never share a group.
                composer.f0(397097980);
                v0.a0_2.a(x.u1_2.m(modifier, f), ColorSchemesKt.accentColor(composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(false);
            } else {
                composer.f0(397376174);
                androidx.compose.ui.graphics.vector.ImageVector vector;
                if ((Boolean) iconState.getValue()) {
                    vector = AppIcons.speaker();
                } else {
                    kotlin.Lazy lazyIcons = DialogTheme.iconSet;
                    vector = SymbolIcons.named("play.circle.fill");
                    // The symbol lookup can return null; the cached vector is used in that case.
                    if (vector == null) {
                        // Falls back to the cached material PlayCircle icon, building it once
                        vector = PlayCircleIconCache.a;
                        if (vector == null) {
                            // A 24 by 24 vector named "Filled.PlayCircle"; once it is stored in
                            // PlayCircleIconCache.a, later calls skip this whole block.
                            a2.f_2 builder = new a2.f_2("Filled.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = a2.j0_2.a;
                            u1.v0_2 fill = new u1.v0_2(u1.u_2.b);
                            j7.g_2 path = r.o_2.c(12.0F, 2.0F);
                            path.k(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.L(4.48F, 10.0F, 10.0F, 10.0F);
                            path.L(10.0F, -4.48F, 10.0F, -10.0F);
                            path.K(17.52F, 2.0F, 12.0F, 2.0F);
                            path.j();
                            path.I(9.5F, 16.5F);
                            path.P(-9.0F);
                            path.H(7.0F, 4.5F);
                            path.G(9.5F, 16.5F);
                            path.j();
                            a2.f_2.b(builder, (ArrayList) path.g, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                            vector = builder.c();
                            PlayCircleIconCache.a = vector;
                        }
                    }
                }
                n1.r_2 iconModifier = r.o_2.q(16, null, modifier);
                // Drawn in the accent colour with the 16 size modifier built just above.
                v0.k_2.a(48, ColorSchemesKt.accentColor(composer), vector, null, iconModifier, composer);
                composer.r(false);
            }
            // Label comes from key "speed.tryListen", at 15 sp in the accent colour.
            String tryListen = LocalizedStrings.getString("speed.tryListen");
            long tryListenSize = TextSizes.sp(15);
            v0.k1.a(tryListen, null, ColorSchemesKt.accentColor(composer), tryListenSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122);
            // These two closings end the button column and then the outer row, the reverse of the
            // order they were opened.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
