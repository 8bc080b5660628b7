/*
 * Lays out a bar from a box and rows: the title sits in the box with side padding, and a row over
 * it holds either a clickable back icon or an empty slot of sideWidth, a spacer given
 * x.q1_2.a(1.0F), and a row of trailing actions. actionButton first folds its arguments and the
 * defaults mask into change flags, then either draws or calls composer.Z(), and in both cases
 * hands a RequestInvoker holding its arguments to the scope from composer.v() when that is
 * non-null.
 */
package app.error;

import theme.SpinnerState;
import app.compat.AnimationUtils;
import ui.ClickModifiers;
import app.compat.IconSizeKt;
import app.compat.TextSizes;

/** Top bar with a centered title, an optional back button and trailing actions. */
public abstract class UpdateButtons {
    /**
     * Passed for the bar modifier; the back slot uses the literal 44 rather than this field.
     */
    public static final float smallSize;
    /**
     * Width of the empty slot used without a back action; plus the 8 gap it gives the 68 passed to
     * x.c_2.y for the title modifier.
     */
    public static final float sideWidth;

    static {
        smallSize = 44;
        sideWidth = 60;
    }

    public static final void actionButton(String title, n1.r_2 modifier, ub.a_2 onBack, long color, ub.q_2 actions,
            y0.p_2 composer, int changed, int defaults) {
        // Throws NullPointerException for a null title before anything is drawn.
        title.getClass();
        composer.g0(-2080778871);
        int dirty;
        // Bits 1 and 2 describe title: when the caller left them 0, composer.g(title) sets 4 for
        // true or 2 for false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 (0x30) are always set for the modifier slot, with no composer check.
        int flags = dirty | 0x30;
        int backDefaulted = defaults & 4;
        ub.a_2 back;
        // A defaulted parameter gets both of its bits set without a composer check: 0x180 for
        // back, 0xc00 for color, 0x6000 for actions.
        if (backDefaulted != 0) {
            flags = dirty | 0x1b0;
            back = onBack;
        } else if ((changed & 0x180) == 0) {
            back = onBack;
            flags |= composer.i(onBack) ? 256 : 128;
        } else {
            back = onBack;
        }
        int colorDefaulted = defaults & 8;
        if (colorDefaulted != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.f(color) ? 2048 : 1024;
        }
        int actionsDefaulted = defaults & 0x10;
        ub.q_2 trailing;
        if (actionsDefaulted != 0) {
            flags |= 0x6000;
            trailing = actions;
        } else if ((changed & 0x6000) == 0) {
            trailing = actions;
            flags |= composer.i(actions) ? 16384 : 8192;
        } else {
            trailing = actions;
        }
        n1.r_2 usedModifier;
        // The mask 0x2493 keeps bit 0 and the low bit of each group: if every check returned
        // false, flags & 0x2493 = 2 + 16 + 128 + 1024 + 8192 = 9362 and the argument is false,
        // while a changed title (4 instead of 2) gives 9360 and true.
        if (composer.W(flags & 1, (flags & 0x2493) != 9362)) {
            // Defaults are applied only in this branch: back becomes null, color u1.u_2.h, and
            // trailing PatternComposables.loadingLambda.
            if (backDefaulted != 0) {
                back = null;
            }
            if (colorDefaulted != 0) {
                color = u1.u_2.h;
            }
            if (actionsDefaulted != 0) {
                trailing = PatternComposables.loadingLambda;
            }
            // An unspecified color falls back to the theme's text color.
            long textColor;
            if (u1.u_2.d(color, u1.u_2.h)) {
                composer.f0(779905204);
                textColor = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                composer.r(false);
            } else {
                composer.f0(779947519);
                composer.r(false);
                textColor = color;
            }
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 barModifier = x.u1_2.g(x.u1_2.e(companion, 1.0F), smallSize);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(barModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKey = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKey);
            m2.c_2 initNode = m2.f_2.h;
            y0.q_2.I(composer, initNode);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            n1.r_2 titleAlign = x.s_2.a.a(companion, n1.c_2.k);
            float gap = 8;
            float side = UpdateButtons.sideWidth;
            n1.r_2 titleModifier = x.c_2.y(titleAlign, side + gap, 0.0F, 2);
            x2.o0_2 titleStyle = new x2.o0_2(0L, TextSizes.sp(17), b3.k_2.l, null, 0L, null, 0, 0L, null, 0,
                    16777209);
            v0.k1.a(title, titleModifier, textColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 2, false, 1, 0, null,
                    titleStyle, composer, flags & 0xe, 12607872, 109560);
            n1.r_2 rowModifier = x.c_2.y(x.u1_2.e(companion, 1.0F).g(x.u1_2.b), gap, 0.0F, 2);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowKeyHash, composer, setKey, composer, initNode);
            y0.q_2.M(rowMaterialized, setModifier, composer);
            // A null back, including a defaulted one, gives a spacer of sideWidth instead of the
            // clickable icon slot built from 44.
            if (back != null) {
                composer.f0(-1111488519);
                n1.r_2 backModifier = (n1.r_2) ClickModifiers.clickable(x.u1_2.m(companion, 44), 0.0F, false, back, 3);
                k2.r0_2 backPolicy = x.o_2.d(n1.c_2.j, false);
                int backKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap backLocals = composer.m();
                n1.r_2 backMaterialized = n1.a_2.c(backModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(backPolicy, setMeasurePolicy, composer);
                y0.q_2.M(backLocals, setLocals, composer);
                r.o_2.t(backKeyHash, composer, setKey, composer, initNode);
                y0.q_2.M(backMaterialized, setModifier, composer);
                // The icon uses textColor, so it follows the same default-color fallback as the
                // title.
                v0.k_2.a(48, textColor, SpinnerState.create(), null,
                        x.u1_2.m(companion, IconSizeKt.iconSize(28, SpinnerState.create())), composer);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-1110936192);
                x.o_2.a(x.u1_2.p(companion, side), composer, 6);
                composer.r(false);
            }
            x.o_2.a(x.q1_2.a(1.0F), composer, 0);
            x.m0_2 actionsArrangement = x.i_2.i(12, n1.c_2.u);
            // Moves the actions bits: with actions changed, flags holds 16384 (bit 14); >> 3 gives
            // 2048 (bit 11) inside 0x1c00, and the later >> 6 gives 32, so trailingChanged = 32 |
            // 6 = 38.
            int actionsFlags = flags >> 3 & 0x1c00 | 0x1b0;
            x.p1_2 actionsPolicy = x.n1_2.a(actionsArrangement, centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.m();
            n1.r_2 actionsMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(actionsPolicy, setMeasurePolicy, composer);
            y0.q_2.M(actionsLocals, setLocals, composer);
            r.o_2.t(actionsKeyHash, composer, setKey, composer, initNode);
            y0.q_2.M(actionsMaterialized, setModifier, composer);
            Integer trailingChanged = actionsFlags >> 6 & 0x70 | 6;
            trailing.b(x.r1_2.a, composer, trailingChanged);
            // These three r(true) calls pair with the i0 calls of the bar box, the outer row and
            // the actions row; the back slot's i0 is paired inside its own branch.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            usedModifier = companion;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scopeUpdate = composer.v();
        // composer.v() can return null, and then no RequestInvoker is set; otherwise it gets the
        // original changed and defaults masks with back, color and trailing as updated above.
        if (scopeUpdate != null) {
            scopeUpdate.d = new RequestInvoker(title, usedModifier, back, color, trailing, changed, defaults);
        }
    }
}
