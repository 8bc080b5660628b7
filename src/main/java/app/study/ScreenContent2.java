/*
 * Both variants emit one layout node by hand. Each builds a measure policy with a fixed gap,
 * captures the composer's hash and composition locals, and materializes the modifier. It then
 * creates a node from nodeFactory or calls r0, and passes each captured value to y0.q_2 with its
 * m2.f_2 field. It emits the children and ends with composer.r(true). highContrast picks the
 * pill's background shade in variant 0, and decides in the other variant whether the speed icon
 * appears.
 */
package app.study;

import app.ui3.AccountDeletionKt;
import app.compat.IconSizing;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.DialogTheme;
import kotlin.Unit;

/**
 * A three-argument lambda whose argument types depend on $variant. Variant 0 draws the swipe hint
 * row, and any other variant draws the speed section header.
 */
public final class ScreenContent2
        implements ub.q_2 {
    public final int $variant;
    public final boolean $highContrast;

    public ScreenContent2(int variant, boolean highContrast) {
        this.$variant = variant;
        this.$highContrast = highContrast;
    }

    @Override
    public final Object b(Object arg1, Object arg2, Object arg3) {
        switch(this.$variant) {
            case 0: {
                androidx.compose.animation.AnimatedVisibilityScope columnScope = (androidx.compose.animation.AnimatedVisibilityScope)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                ((Integer)arg3).getClass();
                Integer iconSize = 13;
                // The scope is only null-checked; nothing in the pill reads it.
                columnScope.getClass();
                f0.e_2 shape = f0.f_2.a;
                n1.o_2 modifier = n1.o_2.b;
                n1.r_2 clipped = r1.h_2.c(modifier, shape);
                long baseColor = u1.u_2.b;
                // highContrast picks the first argument to u1.u_2.c, 0.55F or 0.72F, which is
                // combined with baseColor and painted inside the clipped shape.
                n1.r_2 background = r.p_2.f(clipped, u1.u_2.c(this.$highContrast ? 0.55F : 0.72F, baseColor), u1.e0_2.b);
                float spacing = 10;
                // The 10 in spacing is used both here, beside 16, and as the gap in the measure
                // policy below, so changing it alters both.
                n1.r_2 padded = x.c_2.x(background, 16, spacing);
                x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer, 54);
                // The hash and locals are captured here, before i0, and are handed to the node
                // only after it has been created or reused.
                int hashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                n1.r_2 materialized = n1.a_2.c(padded, composer);
                m2.g_2.c.getClass();
                m2.e_2 nodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }

                // These calls run after either branch above, so the node gets policy, locals, hash
                // and modifier whether it was just created or already existed.
                y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                y0.q_2.M(locals, m2.f_2.e, composer);
                y0.q_2.y(composer, hashCode, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(materialized, m2.f_2.d, composer);
                androidx.compose.ui.graphics.vector.ImageVector leadingIcon = DialogTheme.leadingIcon();
                long tint = u1.u_2.d;
                // The leading icon is sized through IconSizing.sizeFor(13, icon), but the trailing
                // icon below passes 13 straight to r.o_2.A. The two icons can therefore end up
                // with different sizes.
                v0.k_2.a(3120, tint, leadingIcon, null, x.u1_2.m(modifier, IconSizing.sizeFor(iconSize, DialogTheme.leadingIcon())), composer);
                // The hint text uses the same tint as both icons, and its size comes from
                // TextSizes.scaled(13).
                v0.k1.a(LocalizedStrings.getString("consolidation.swipeHint"), null, tint, TextSizes.scaled(13), b3.k_2.l, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                v0.k_2.a(3120, tint, DialogTheme.trailingIcon(), null, r.o_2.A(iconSize, modifier), composer);
                // Variant 0 never consults the change flags, so it emits the pill on every call
                // and always ends the node here.
                composer.r(true);
                return Unit.INSTANCE;
            }
            // Variants 1 (a measure policy placing its child through PlacementAction(highContrast,
            // placeable, 4)), 2 and 3 (word and phase-preview chips clicked through
            // WordClickAction(highContrast, word, 4/3)), which nothing constructs and whose lambdas
            // left no body, kept no lines.
            default: {
                x.q1_2 rowScope = (x.q1_2)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                // Unlike variant 0, this variant uses the flags. For example, changed 16 gives
                // W(0, false), 17 gives W(1, true), and 0 gives W(0, true). When W returns false,
                // composer.Z runs and no content is emitted.
                int changed = (Integer)arg3;
                rowScope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // A gap of 5 separates the title from the optional icon, and the modifier is
                    // bare, with no clip, background or padding as in variant 0.
                    x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(5), n1.c_2.q, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.o_2 modifier = n1.o_2.b;
                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }

                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    AccountDeletionKt.SectionTitle(LocalizedStrings.getString("speed.section"), composer, 0);
                    // Both branches call f0 with their own key and then r(false), so the call
                    // sequence keeps the same shape whether or not the icon is drawn.
                    if (this.$highContrast) {
                        composer.f0(-1840126460);
                        androidx.compose.ui.graphics.vector.ImageVector icon = DialogTheme.speedIcon();
                        // The icon size comes from IconSizing.sizeFor(10, icon), the same helper
                        // variant 0 uses with 13.
                        n1.r_2 sized = x.u1_2.m(modifier, IconSizing.sizeFor(10, DialogTheme.speedIcon()));
                        v0.k_2.a(48, u1.e0_2.d(4287532691L), icon, null, sized, composer);
                        composer.r(false);
                    } else {
                        composer.f0(-1839785305);
                        composer.r(false);
                    }

                    composer.r(true);
                } else {
                    composer.Z();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
