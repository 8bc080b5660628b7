/*
 * Supplies three composable bodies selected by variant, all driven by the same color and by
 * nameState, which holds a String. Variant 0 wraps a passed-in content lambda in a layout node
 * and, while the name is empty, first adds placeholder text. Variant 1 draws an icon whose click
 * runs a StateUpdateAction on nameState. Any other variant draws a rounded, tinted, clickable row
 * with a localized label whose click runs a StateAction on nameState. Callers pass the composer as
 * the second argument and a change-flag Integer as the third.
 */
package app.study;

import app.ui3.StateAction;
import app.compat.ClickModifiers;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.ThemeColors;

public final class PlanContentLambda implements ub.q_2 {
    /**
     * 0 and 1 pick their own bodies; every other value falls through to the labelled row.
     */
    public final int variant;
    public final long color;
    public final y0.u0_2 nameState;

    public PlanContentLambda(long color, y0.u0_2 nameState, int variant) {
        this.variant = variant;
        this.color = color;
        this.nameState = nameState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                ub.p_2 content = (ub.p_2) obj;
                y0.p_2 composer = (y0.p_2) obj2;
                int changed = (Integer) obj3;
                // Bits 6 are filled in only when the caller left them clear, and
                // composer.i(content) then picks 4 or 2. For example, changed 0 with i true gives
                // dirty 4, and 4 & 0x13 is 4, not 18, so composer.W gets true as its second
                // argument.
                int dirty = (changed & 6) == 0 ? changed | (composer.i(content) ? 4 : 2) : changed;
                if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
                    k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
                    int compoundKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.r_2 modifier = n1.a_2.c(n1.o_2.b, composer);
                    m2.e_2 factory = m2.f_2.b;
                    // From composer.i0() through the composer.r(true) after content.invoke, the
                    // steps run in a fixed order, and the default branch repeats the same order
                    // for its own node.
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(modifier, m2.f_2.d, composer);
                    // Placeholder is shown while the name is empty
                    if (((String) this.nameState.getValue()).length() == 0) {
                        // Both arms call composer.f0 with their own integer and then
                        // composer.r(false); the non-empty arm adds nothing in between.
                        composer.f0(-2018776714);
                        String placeholder = LocalizedStrings.get("scenario.namePlaceholder");
                        long fontSize = TextSizes.sp(15);
                        // The placeholder color is derived from this.color with factor 0.5F.
                        v0.k1.a(placeholder, null, u1.u_2.c(0.5F, this.color), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 262122);
                        composer.r(false);
                    } else {
                        composer.f0(-2018507665);
                        composer.r(false);
                    }
                    // dirty & 0xe keeps bits 2, 4 and 8 and drops bit 1 and bit 0x10 before the
                    // flags go to content.
                    content.invoke(composer, dirty & 0xe);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                y0.p_2 composer = (y0.p_2) obj2;
                int changed = (Integer) obj3;
                // This branch has no content argument, so changed is used as given; with changed
                // 0, 0 & 0x11 is 0, not 16, so the second argument is true.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = la.IconGetters.e0();
                    float iconSize = IconSizeKt.iconSize(16, la.IconGetters.e0());
                    n1.r_2 sizeModifier = x.u1_2.m(n1.o_2.b, iconSize);
                    // A new StateUpdateAction is built only when composer.R() returns y0.l_2.a,
                    // and it is then passed to composer.o0; any other returned object is used as
                    // the click action.
                    Object onClick = composer.R();
                    if (onClick == y0.l_2.a) {
                        onClick = new StateUpdateAction(this.nameState, 13);
                        composer.o0(onClick);
                    }
                    androidx.compose.ui.Modifier modifier = ClickModifiers.scaleClickable(sizeModifier, 0.0F, false, (ub.a_2) onClick, 3);
                    v0.k_2.a(48, this.color, icon, null, modifier, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                y0.p_2 composer = (y0.p_2) obj2;
                // This branch never calls composer.W, so the row is built on every call.
                n1.r_2 padded = x.c_2.y(x.u1_2.e(n1.o_2.b, 1.0F), 32, 0.0F, 2);
                float cornerRadius = 14;
                f0.e_2 shape = f0.f_2.b(cornerRadius);
                long color = this.color;
                // The same corner radius feeds both shapes, and both 0.25F colors come from
                // this.color.
                n1.r_2 styled = r.p_2.f(r1.h_2.c(r1.h_2.l(padded, 9, shape, false, u1.u_2.c(0.25F, color), u1.u_2.c(0.25F, color)),
                        f0.f_2.b(cornerRadius)), color, u1.e0_2.b);
                Object onClick = composer.R();
                if (onClick == y0.l_2.a) {
                    // Same rule as variant 1: a StateAction with tag 8 is created only when
                    // composer.R() returns y0.l_2.a.
                    onClick = new StateAction(this.nameState, 8);
                    composer.o0(onClick);
                }
                n1.r_2 modifier = x.c_2.y(ClickModifiers.clickable(styled, true, (ub.a_2) onClick), 0.0F, 16, 1);
                k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
                int compoundKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                n1.r_2 materialized = n1.a_2.c(modifier, composer);
                m2.e_2 factory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                y0.q_2.M(locals, m2.f_2.e, composer);
                y0.q_2.y(composer, compoundKey, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(materialized, m2.f_2.d, composer);
                String label = LocalizedStrings.get("plan.viewMyPlan");
                long fontSize = TextSizes.sp(17);
                b3.k_2 fontWeight = b3.k_2.l;
                // ThemeColors.forTheme receives two fixed colors along with the composer.
                v0.k1.a(label, null, ThemeColors.forTheme(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer), fontSize, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                composer.r(true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
