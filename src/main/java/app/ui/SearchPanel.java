/*
 * Builds one pager page from three nested layout nodes. Each node goes through the same steps: a
 * policy from x.o_2.d, an int key from composerImpl.T, the current CompositionLocalMap and a
 * modifier from n1.a_2.c, then i0, l(constructor) or r0 depending on S, and five y0.q_2 setter
 * calls. The page index picks the CharacterKind, and enabledState and selectedState are read at
 * the moment f runs.
 */
package app.ui;

import app.lambda.DispatchFunction;

/**
 * Draws a full-size box holding a fixed-size rounded card, which holds an inner box. The panel
 * content itself is the week's share card (StatisticsScreenKt.WeekShareCard).
 */
public final class SearchPanel implements ub.r_2 {
    public final WeekReport state;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final String hint;
    /**
     * Its value must be a Boolean, and it is passed as WeekShareCard's fifth argument.
     */
    public final y0.u0_2 enabledState;
    /**
     * Its value is cast to u1.f_2 for WeekShareCard.
     */
    public final y0.u0_2 selectedState;

    public SearchPanel(WeekReport state, boolean expanded, String title,
                       String subtitle, String hint,
                       y0.u0_2 enabledState, y0.u0_2 selectedState) {
        this.state = state;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object f(Object scope, Object contentRes, Object composer, Object info) {
        androidx.compose.foundation.pager.PagerScope columnScope = (androidx.compose.foundation.pager.PagerScope) scope;
        int contentResId = (Integer) contentRes;
        y0.p_2 composerImpl = (y0.p_2) composer;
        ((Integer) info).getClass();
        // getClass throws NullPointerException for a null scope or info; neither value is used
        // otherwise.
        columnScope.getClass();

        // Outer box filling the available space
        x.b0_2 fillMaxSizeModifier = x.u1_2.c;
        k2.r0_2 rowMeasurePolicy = x.o_2.d(n1.c_2.k, false);
        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). T is read again
        // before each node, so each node takes the value current at that point.
        int rowKey = Long.hashCode(composerImpl.T);
        androidx.compose.runtime.CompositionLocalMap rowScope = composerImpl.m();
        n1.r_2 maxSizeModifier = n1.a_2.c(fillMaxSizeModifier, composerImpl);
        m2.g_2.c.getClass();
        m2.e_2 constructor = m2.f_2.b;
        m2.d_2 xSetter = m2.f_2.f;
        m2.d_2 ySetter = m2.f_2.e;
        m2.d_2 compoundKeySetter = m2.f_2.g;
        m2.c_2 keepSetter = m2.f_2.h;
        m2.d_2 updateSetter = m2.f_2.d;
        composerImpl.i0();
        // When S is true, l is called with the shared constructor; otherwise r0 is called. The
        // same choice repeats for all three nodes.
        if (composerImpl.S) {
            composerImpl.l(constructor);
        } else {
            composerImpl.r0();
        }
        y0.q_2.M(rowMeasurePolicy, xSetter, composerImpl);
        y0.q_2.M(rowScope, ySetter, composerImpl);
        Integer rowKeyTagged = Integer.valueOf(rowKey);
        y0.q_2.y(composerImpl, rowKeyTagged, compoundKeySetter);
        y0.q_2.I(composerImpl, keepSetter);
        y0.q_2.M(maxSizeModifier, updateSetter, composerImpl);

        // Fixed-size card clipped with rounded corners
        n1.o_2 modifierCompanion = n1.o_2.b;
        // 515.55554 equals 290 × 16 / 9, so the two size arguments keep that ratio.
        n1.r_2 cardContentModifier = r1.h_2.c(x.u1_2.g(x.u1_2.p(modifierCompanion, 290.0F), 515.55554F), f0.f_2.b(18));
        k2.r0_2 columnLayout = x.o_2.d(n1.c_2.g, false);
        int initialRowKey = Long.hashCode(composerImpl.T);
        androidx.compose.runtime.CompositionLocalMap cardNodeScope = composerImpl.m();
        n1.r_2 cardModifier = n1.a_2.c(cardContentModifier, composerImpl);

        composerImpl.i0();
        if (composerImpl.S) {
            composerImpl.l(constructor);
        } else {
            composerImpl.r0();
        }

        y0.q_2.M(columnLayout, xSetter, composerImpl);
        y0.q_2.M(cardNodeScope, ySetter, composerImpl);
        // Passing the int here autoboxes it, the same as the explicit Integer.valueOf used for the
        // outer node.
        y0.q_2.y(composerImpl, initialRowKey, compoundKeySetter);
        y0.q_2.I(composerImpl, keepSetter);
        y0.q_2.M(cardModifier, updateSetter, composerImpl);

        // Inner box whose modifier uses a remembered lambda
        Object modifierRef0 = composerImpl.R();
        Object sizeFilterLambda = modifierRef0;
        // A new DispatchFunction(13) is built and passed to o0 only when R returns y0.l_2.a. Any
        // other value from R is used as is.
        if (modifierRef0 == y0.l_2.a) {
            DispatchFunction action = new DispatchFunction(13);
            composerImpl.o0(action);
            sizeFilterLambda = action;
        }

        // The lambda, cast to ub.l_2, is passed to u1.e0_2.t together with modifierCompanion
        // rather than the card modifier.
        n1.r_2 nestedClickable = u1.e0_2.t(modifierCompanion, (ub.l_2) sizeFilterLambda);

        k2.r0_2 nestedColumnLayout = x.o_2.d(n1.c_2.g, false);
        int nestedKey = Long.hashCode(composerImpl.T);
        androidx.compose.runtime.CompositionLocalMap nestedScope = composerImpl.m();
        n1.r_2 nestedFinalModifier = n1.a_2.c(nestedClickable, composerImpl);

        composerImpl.i0();
        if (composerImpl.S) {
            composerImpl.l(constructor);
        } else {
            composerImpl.r0();
        }

        y0.q_2.M(nestedColumnLayout, xSetter, composerImpl);
        y0.q_2.M(nestedScope, ySetter, composerImpl);
        y0.q_2.y(composerImpl, nestedKey, compoundKeySetter);
        y0.q_2.I(composerImpl, keepSetter);
        y0.q_2.M(nestedFinalModifier, updateSetter, composerImpl);

        // Example: page 0 gives CharacterKind.letter, while pages 1, 2 and any other index give
        // CharacterKind.number.
        CharacterKind characterKind = contentResId == 0 ? CharacterKind.letter : CharacterKind.number;
        StatisticsScreenKt.WeekShareCard(this.state, characterKind, this.expanded, this.title,
                ((Boolean) this.enabledState.getValue()).booleanValue(), this.subtitle,
                (u1.f_2) this.selectedState.getValue(), this.hint, null, composerImpl, 0);

        m.f0_2.A(composerImpl, true, true, true);
        return kotlin.Unit.INSTANCE;
    }
}
