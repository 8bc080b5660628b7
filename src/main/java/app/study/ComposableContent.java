/*
 * Draws one of three composable bodies, fixed by kind, using color as the tint for whatever it
 * draws. Each branch reads a flag word from p2; when the check through composer W fails, it calls
 * Z and draws nothing. Branch 0 and the status row's loading and error states build a layout node
 * the same way. They call i0, then either l with the node factory or r0 depending on S, then write
 * the policy, local map, hash and materialized modifier through y0.q_2, and end with r(true).
 */
package app.study;

import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.ContentColorLocal;
import app.theme.DialogTheme;

/**
 * Runs one of three bodies chosen by kind: 0 draws the shape from androidx.compose.foundation.lazy.grid.LazyGridItemScope, 1 draws the title, and
 * any other value draws the status row from an fb.o_2. All three draw in color.
 */
public final class ComposableContent implements ub.q_2 {
    /**
     * Set per instance; 0 and 1 each pick their own branch, and every other value takes the
     * status-row branch.
     */
    public final int kind;
    /**
     * Passed to v0.a0_2.a in branch 0, to the title in branch 1, and to the loading and blank rows
     * of the default branch; the error row uses its theme colour d2 instead.
     */
    public final long color;

    public ComposableContent(int i, long j) {
        this.kind = i;
        this.color = j;
    }

    @Override
    public final Object b(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope Box = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0;
                y0.p_2 composer = (y0.p_2) p1;
                int intValue = ((Integer) p2).intValue();
                // Fails fast with NullPointerException on a null scope; the scope is not used
                // after this.
                Box.getClass();
                // Example: a flag word of 16 has low bit 0 and (16 & 17) == 16, so W gets 0 and
                // false; a word of 17 gives 1 and true.
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                } else {
                    n1.r_2 modifier = x.c_2.y(x.u1_2.e(n1.o_2.b, 1.0f), 0.0f, 12, 1);
                    k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.m();
                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    // When S is set, a node is made through l with the factory; otherwise r0 runs.
                    // The five writes below apply in both cases.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(currentCompositionLocalMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    // The only child: v0.a0_2.a at size 20 via x.u1_2.m, with this.color and 2 as
                    // its third argument.
                    v0.a0_2.a(x.u1_2.m(n1.o_2.b, 20), this.color, 2, 0L, 0, 0.0f, composer, 390, 56);
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope Box2 = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                y0.p_2 composer2 = (y0.p_2) p1;
                int intValue2 = ((Integer) p2).intValue();
                Box2.getClass();
                if (!composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Z();
                } else {
                    // Title from the localized string, with 16 passed to x.c_2.y and a style of
                    // TextSizes.sp(34) with b3.k_2.m; this branch builds no layout node.
                    v0.k1.a(LocalizedStrings.getString("allWordbooks.title"), x.c_2.y(n1.o_2.b, 16, 0.0f, 2), this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new x2.o0_2(0L, TextSizes.sp(34), b3.k_2.m, null, 0L, null, 0, 0L, null, 0, 16777209), composer2, 48, 12582912, 131064);
                }
                return kotlin.Unit.INSTANCE;
            default:
                fb.o_2 languageDeck = (fb.o_2) p0;
                y0.p_2 composer3 = (y0.p_2) p1;
                int intValue3 = ((Integer) p2).intValue();
                n1.i_2 verticalAlignment = n1.c_2.q;
                Number fontSize = 14;
                languageDeck.getClass();
                // When both bits of mask 6 are clear, g is asked about the deck: true adds 4,
                // false adds 2. Example: a word of 0 with g true becomes 4, and (4 & 19) != 18
                // then holds.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.g(languageDeck) ? 4 : 2;
                }
                if (!composer3.W(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer3.Z();
                } else {
                    // g and h are unboxed as Boolean and i is cast to String, so a null g or h
                    // throws NullPointerException and other types throw ClassCastException.
                    final boolean booleanValue = ((Boolean) languageDeck.g).booleanValue();
                    final boolean booleanValue2 = ((Boolean) languageDeck.h).booleanValue();
                    final String str = (String) languageDeck.i;
                    // Error colour, picked by the theme's dark flag
                    final long d2 = u1.e0_2.d(((Boolean) composer3.k(DialogTheme.LocalIsDark)).booleanValue() ? 4294919482L : 4294916912L);
                    final long j = this.color;
                    // Loading wins: the error row shows only when g is false and h is true, and
                    // the blank text only when both are false.
                    if (booleanValue) {
                        // Each of the three outcomes opens f0 with its own key and closes with
                        // r(false).
                        composer3.f0(-630410045);
                        n1.r_2 Box3 = n2.g0_2.q(n1.o_2.b, "invitation.loadingIndicator");
                        final x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(8), verticalAlignment, composer3, 54);
                        int hashCode2 = Long.hashCode(composer3.T);
                        final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer3.m();
                        final n1.r_2 materialized2 = n1.a_2.c(Box3, composer3);
                        m2.g_2.c.getClass();
                        final m2.e_2 nodeFactory2 = m2.f_2.b;
                        composer3.i0();
                        if (composer3.S) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.r0();
                        }
                        y0.q_2.M(rowPolicy, m2.f_2.f, composer3);
                        y0.q_2.M(currentCompositionLocalMap2, m2.f_2.e, composer3);
                        y0.q_2.y(composer3, hashCode2, m2.f_2.g);
                        y0.q_2.I(composer3, m2.f_2.h);
                        y0.q_2.M(materialized2, m2.f_2.d, composer3);
                        // Loading row: v0.a0_2.a at size 16 in the stored colour with 1.6, then
                        // the verifying text at font size 14 in the same colour.
                        v0.a0_2.a(x.u1_2.m(n1.o_2.b, 16), j, (float) 1.6, 0L, 0, 0.0f, composer3, 390, 56);
                        v0.k1.a(LocalizedStrings.getString("invitation.verifying"), null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new x2.o0_2(0L, TextSizes.of(fontSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177), composer3, 0, 0, 131066);
                        // r(true) closes the row node first, then r(false) closes the f0 group.
                        composer3.r(true);
                        composer3.r(false);
                    } else if (booleanValue2) {
                        composer3.f0(-629497126);
                        n1.r_2 Box4 = n2.g0_2.q(n1.o_2.b, "invitation.errorText");
                        final x.p1_2 rowPolicy2 = x.n1_2.a(x.i_2.g(6), verticalAlignment, composer3, 54);
                        int hashCode3 = Long.hashCode(composer3.T);
                        final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer3.m();
                        final n1.r_2 materialized3 = n1.a_2.c(Box4, composer3);
                        m2.g_2.c.getClass();
                        final m2.e_2 nodeFactory3 = m2.f_2.b;
                        composer3.i0();
                        if (composer3.S) {
                            composer3.l(nodeFactory3);
                        } else {
                            composer3.r0();
                        }
                        y0.q_2.M(rowPolicy2, m2.f_2.f, composer3);
                        y0.q_2.M(currentCompositionLocalMap3, m2.f_2.e, composer3);
                        y0.q_2.y(composer3, hashCode3, m2.f_2.g);
                        y0.q_2.I(composer3, m2.f_2.h);
                        y0.q_2.M(materialized3, m2.f_2.d, composer3);
                        // The icon size comes from IconSizeKt.sizeFor with the same font size 14
                        // as the text beside it; both use d2.
                        v0.k_2.a(48, d2, ContentColorLocal.getErrorIcon(), null, x.u1_2.m(n1.o_2.b, IconSizeKt.sizeFor(fontSize, ContentColorLocal.getErrorIcon())), composer3);
                        v0.k1.a(str, null, d2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new x2.o0_2(0L, TextSizes.of(fontSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177), composer3, 0, 0, 131066);
                        composer3.r(true);
                        composer3.r(false);
                    } else {
                        composer3.f0(-628570970);
                        // Blank line keeps the row's height while idle
                        v0.k1.a(" ", null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new x2.o0_2(0L, TextSizes.of(fontSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177), composer3, 6, 0, 131066);
                        composer3.r(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
