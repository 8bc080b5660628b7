/*
 * Emits a column holding a row with a decrease button, the whole-number per-day value with its
 * label, and an increase button, plus a warning row when perDay exceeds 50. Every layout node
 * follows the same steps: build a policy, read the composer hash and local map, materialise the
 * modifier, start the node, write those four values through y0.q_2 with the m2.f_2 keys, then
 * close it with r(true). Both button callbacks wrap onEdit and are remembered in the composer, so
 * they are rebuilt only when onEdit changes.
 */
package app.plan;

import app.share.CallbackLambda;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.DialogTheme;
import app.theme.Dimens;

public final class PlanDailyTargetContent implements ub.q_2 {

    public final double perDay;
    public final long background;
    public final boolean highlighted;
    public final ub.l_2 onEdit;
    public final long labelColor;
    public final long valueColor;

    public PlanDailyTargetContent(double perDay, long background, boolean highlighted, ub.l_2 onEdit, long labelColor, long valueColor) {
        this.perDay = perDay;
        this.background = background;
        this.highlighted = highlighted;
        this.onEdit = onEdit;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedVisibilityScope contentScope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The getClass calls act as null checks; the scope is not used otherwise.
        contentScope.getClass();
        n1.o_2 modifier = n1.o_2.b;
        // Only the outer column gets the base modifier with fraction 1.0; the nested nodes use the
        // plain base modifier or the fixed-size one below.
        n1.r_2 fillMaxWidth = x.u1_2.e(modifier, 1.0F);
        n1.h_2 alignment = n1.c_2.u;
        x.m0_2 arrangement = x.i_2.a;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = x.i_2.g(Dimens.columnSpacing);
        x.v_2 columnPolicy = x.u_2.a(columnArrangement, alignment, composer, 54);
        // The hash and local map are read before the node starts, because they are written into it
        // right after.
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap composerScope = composer.m();
        n1.r_2 materialized = n1.a_2.c(fillMaxWidth, composer);
        m2.e_2 composeKeys = m2.f_2.b;
        composer.i0();
        // When composer.S is set, l(composeKeys) is called, otherwise r0(); the writes that follow
        // run in both cases.
        if (composer.S) {
            composer.l(composeKeys);
        } else {
            composer.r0();
        }
        m2.d_2 composeKeys2 = m2.f_2.f;
        y0.q_2.M(columnPolicy, composeKeys2, composer);
        m2.d_2 composeKeys3 = m2.f_2.e;
        y0.q_2.M(composerScope, composeKeys3, composer);
        Integer valueOf = hashCode;
        m2.d_2 composeKeys4 = m2.f_2.g;
        y0.q_2.y(composer, valueOf, composeKeys4);
        m2.c_2 composeKeys5 = m2.f_2.h;
        y0.q_2.I(composer, composeKeys5);
        m2.d_2 composeKeys6 = m2.f_2.d;
        y0.q_2.M(materialized, composeKeys6, composer);
        // The row is nested inside the column started above and stays open until the r(true) after
        // the increase button.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = x.i_2.g(Dimens.rowSpacing);
        n1.i_2 rowAlignment = n1.c_2.q;
        x.p1_2 rowPolicy = x.n1_2.a(rowArrangement, rowAlignment, composer, 54);
        int hashCode2 = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap composerScope2 = composer.m();
        n1.r_2 materialized2 = n1.a_2.c(modifier, composer);
        composer.i0();
        if (composer.S) {
            composer.l(composeKeys);
        } else {
            composer.r0();
        }
        y0.q_2.M(rowPolicy, composeKeys2, composer);
        y0.q_2.M(composerScope2, composeKeys3, composer);
        y0.q_2.y(composer, Integer.valueOf(hashCode2), composeKeys4);
        y0.q_2.I(composer, composeKeys5);
        y0.q_2.M(materialized2, composeKeys6, composer);
        androidx.compose.ui.graphics.vector.ImageVector decreaseIcon = DialogTheme.decreaseIcon();
        ub.l_2 onEdit = this.onEdit;
        // A new CallbackLambda with tag 14 is built and stored with o0 when g(onEdit) is true or
        // the slot read by R() holds the y0.l_2.a marker; otherwise the stored callback is reused.
        boolean onEditChanged = composer.g(onEdit);
        Object remembered = composer.R();
        y0.e_2 emptyMarker = y0.l_2.a;
        if (onEditChanged || remembered == emptyMarker) {
            remembered = new CallbackLambda((functions.Function1) onEdit, 14);
            composer.o0(remembered);
        }
        ub.a_2 onDecrease = (ub.a_2) remembered;
        long background = this.background;
        boolean highlighted = this.highlighted;
        PlanScreensKt.renderHighlight(decreaseIcon, background, highlighted, onDecrease, composer, 0);
        // The middle column holding the value and its label sits between the two buttons in the
        // row.
        n1.r_2 valueModifier = x.u1_2.r(modifier, 72, 0.0F, 2);
        x.p1_2 valuePolicy = x.n1_2.a(x.i_2.i(3, n1.c_2.t), n1.c_2.r, composer, 54);
        int hashCode3 = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap composerScope3 = composer.m();
        n1.r_2 materialized3 = n1.a_2.c(valueModifier, composer);
        composer.i0();
        if (composer.S) {
            composer.l(composeKeys);
        } else {
            composer.r0();
        }
        y0.q_2.M(valuePolicy, composeKeys2, composer);
        y0.q_2.M(composerScope3, composeKeys3, composer);
        y0.q_2.y(composer, Integer.valueOf(hashCode3), composeKeys4);
        y0.q_2.I(composer, composeKeys5);
        y0.q_2.M(materialized3, composeKeys6, composer);
        double perDay = this.perDay;
        // The cast truncates toward zero: 12.9 shows "12", and 50.4 shows "50" but still passes
        // the > 50 test below.
        String perDayText = String.valueOf((int) perDay);
        b3.k_2 fontWeight = b3.k_2.n;
        v0.k1.a(perDayText, null, background, TextSizes.sp(18), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
        v0.k1.a(LocalizedStrings.getString("plan.perDay"), null, this.labelColor, TextSizes.sp(12), b3.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
        // Closes the middle column, so the increase button becomes the row's next child.
        composer.r(true);
        androidx.compose.ui.graphics.vector.ImageVector increaseIcon = DialogTheme.increaseIcon();
        boolean onEditChanged2 = composer.g(onEdit);
        Object remembered2 = composer.R();
        if (onEditChanged2 || remembered2 == emptyMarker) {
            // Tag 15 sets this callback apart from the decrease one built from the same onEdit.
            remembered2 = new CallbackLambda((functions.Function1) onEdit, 15);
            composer.o0(remembered2);
        }
        PlanScreensKt.renderHighlight(increaseIcon, background, highlighted, (ub.a_2) remembered2, composer, 0);
        // Closes the row, so what follows is placed in the outer column.
        composer.r(true);
        // Show a gentle warning when the daily target is above 50.
        if (perDay > 50.0d) {
            // Each branch opens a group with its own key, so the composer can tell which branch
            // was emitted; exactly 50 takes the else branch.
            composer.f0(-1204070081);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical warningArrangement = x.i_2.g(4);
            x.p1_2 warningPolicy = x.n1_2.a(warningArrangement, rowAlignment, composer, 54);
            int hashCode4 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScope4 = composer.m();
            n1.r_2 materialized4 = n1.a_2.c(modifier, composer);
            m2.e_2 composeKeys7 = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKeys7);
            } else {
                composer.r0();
            }
            m2.d_2 composeKeys8 = m2.f_2.f;
            y0.q_2.M(warningPolicy, composeKeys8, composer);
            m2.d_2 composeKeys9 = m2.f_2.e;
            y0.q_2.M(composerScope4, composeKeys9, composer);
            m2.d_2 composeKeys10 = m2.f_2.g;
            y0.q_2.y(composer, Integer.valueOf(hashCode4), composeKeys10);
            m2.c_2 composeKeys11 = m2.f_2.h;
            y0.q_2.I(composer, composeKeys11);
            m2.d_2 composeKeys12 = m2.f_2.d;
            y0.q_2.M(materialized4, composeKeys12, composer);
            androidx.compose.ui.graphics.vector.ImageVector warningIcon = DialogTheme.warningIcon();
            n1.r_2 iconModifier = x.u1_2.m(modifier, IconSizeKt.iconSize(11, DialogTheme.warningIcon()));
            long valueColor = this.valueColor;
            v0.k_2.a(48, valueColor, warningIcon, null, iconModifier, composer);
            v0.k1.a(LocalizedStrings.getString("plan.dailyTarget.gentleWarning"), null, valueColor, TextSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // r(true) closes the warning row and r(false) closes the group opened by f0.
            composer.r(true);
            composer.r(false);
        } else {
            // An empty group keeps groups balanced when no warning is shown.
            composer.f0(-1203338760);
            composer.r(false);
        }
        // Closes the outer column opened at the start.
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }
}
