/*
 * Supplies composable content for goal settings, chosen by caseIndex and driven by one shared
 * float state. Cases 0 and 2 draw a column with the current value, a label, and a slider that
 * writes back through a remembered FloatStateUpdater. Case 0 also shows a warning row once the
 * value passes 60. Case 1 wraps case 0 in an info row followed by the account deletion row. Every
 * other index wraps case 2 followed by a session footer row. The outer cases therefore create new
 * instances of this class for their inner content.
 */
package app.ui3;

import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.study.FloatStateUpdater;
import app.theme.DialogTheme;

public final class GoalSettingsLambda implements ub.q_2 {
    /**
     * Selects the branch in b. The values 0, 1 and 2 have their own cases, and any other value
     * falls to the default.
     */
    public final int caseIndex;
    /**
     * Read for the shown value and the slider position, and written by the slider callback; the
     * outer cases pass it unchanged to the inner instance.
     */
    public final y0.a1_2 valueState;

    public GoalSettingsLambda(y0.a1_2 floatState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueState = floatState;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changedInt) {
        int caseIndex = this.caseIndex;
        y0.e_2 emptyMarker = y0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.a1_2 floatState = this.valueState;
        boolean falseValue = false;
        switch (caseIndex) {
            case 0:
                {
                    // Daily goal: value, label, slider and a warning above 60
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer2 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer2.W(changed & 1, (changed & 0x11) != 16)) {
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        float spacing = 20;
                        // Padding is 16 horizontally and 20 vertically; the same 20 is reused as
                        // the gap between column children.
                        n1.r_2 padding = x.c_2.x(fillWidth, 16, spacing);
                        n1.h_2 horizontalAlignment = n1.c_2.t;
                        x.v_2 columnPolicy = x.u_2.a(x.i_2.g(spacing), horizontalAlignment, composer2, 54);
                        int compositeHash = Long.hashCode(composer2.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer2);
                        m2.g_2.c.getClass();
                        m2.e_2 nodeFactory = m2.f_2.b;
                        // Opens the column node, created with the factory on insertion
                        // (composer.S) and reused otherwise. The setter references are kept in
                        // locals because the warning row below reuses them.
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        m2.d_2 setPolicy = m2.f_2.f;
                        y0.q_2.M(columnPolicy, setPolicy, composer2);
                        m2.d_2 setLocalMap = m2.f_2.e;
                        y0.q_2.M(localMap, setLocalMap, composer2);
                        Integer hashValue = compositeHash;
                        m2.d_2 setCompositeHash = m2.f_2.g;
                        y0.q_2.y(composer2, hashValue, setCompositeHash);
                        m2.c_2 applyNode = m2.f_2.h;
                        y0.q_2.I(composer2, applyNode);
                        m2.d_2 setModifier = m2.f_2.d;
                        y0.q_2.M(materialized, setModifier, composer2);
                        // The value is truncated, not rounded, so 37.9 shows as 37.
                        String valueText = String.valueOf((int) floatState.g());
                        long valueSize = TextSizes.sp(48);
                        b3.k_2 fontWeight = b3.k_2.m;
                        v0.k1.a(valueText, null, ColorSchemesKt.accentColor(composer2), valueSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                1597440, 0, 262058);
                        String label = LocalizedStrings.getString("profile.dailyGoalLabel");
                        long labelSize = TextSizes.sp(17);
                        v0.k1.a(label, null, u1.u_2.c, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                24960, 0, 262122);
                        float sliderValue = floatState.g();
                        // The daily goal slider spans 5 to 200. Read as interior stops, the 38
                        // passed below splits that span into 39 steps of 5 each.
                        zb.a_2 range = new zb.a_2(5.0F, 200.0F);
                        v0.q0_2 sliderDefaults = v0.q0_2.a;
                        long thumbColor = ColorSchemesKt.accentColor(composer2);
                        long activeTrackColor = ColorSchemesKt.accentColor(composer2);
                        long inactiveTrackColor = ColorSchemesKt.mutedColor(composer2);
                        long tickColor;
                        v0.j0_2 sliderColors = v0.q0_2.d(thumbColor, activeTrackColor, tickColor = u1.u_2.g, inactiveTrackColor, tickColor, 0L, 0L, 0L, composer2, 992);
                        n1.r_2 sliderModifier = x.u1_2.e(modifierCompanion, 1.0F);
                        // The updater is remembered on first composition and, being keyed on
                        // nothing, is not rebuilt later.
                        Object onValueChange = composer2.R();
                        if (onValueChange == emptyMarker) {
                            onValueChange = new FloatStateUpdater(floatState, 4);
                            composer2.o0(onValueChange);
                        }
                        v0.b1_2.b(sliderValue, (ub.l_2) onValueChange, sliderModifier, false, range, 38, sliderColors, null, composer2, 197040, 328);
                        // The test is strictly above 60, so exactly 60 shows no warning. Each
                        // branch opens its own replaceable group with a distinct key and closes it
                        // with r(false), which keeps the slot layout consistent as the value
                        // crosses 60.
                        if (floatState.g() > 60.0F) {
                            composer2.f0(-1163523675);
                            n1.r_2 warningPadding = x.c_2.A(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
                            // The row is built with the same node factory and setters as the
                            // column, with 6 between icon and text; r.o_2.t sets the hash and
                            // applies the node in one call.
                            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(6), n1.c_2.q, composer2, 54);
                            int warningHash = Long.hashCode(composer2.T);
                            androidx.compose.runtime.CompositionLocalMap warningLocalMap = composer2.m();
                            n1.r_2 warningMaterialized = n1.a_2.c(warningPadding, composer2);
                            composer2.i0();
                            if (composer2.S) {
                                composer2.l(nodeFactory);
                            } else {
                                composer2.r0();
                            }
                            y0.q_2.M(rowPolicy, setPolicy, composer2);
                            y0.q_2.M(warningLocalMap, setLocalMap, composer2);
                            r.o_2.t(warningHash, composer2, setCompositeHash, composer2, applyNode);
                            y0.q_2.M(warningMaterialized, setModifier, composer2);
                            androidx.compose.ui.graphics.vector.ImageVector warningIcon = DialogTheme.errorIcon();
                            // Icon size comes from iconSize with 12 and the same error icon; the
                            // icon is tinted with the warning colour, like the text.
                            n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(12, DialogTheme.errorIcon()));
                            v0.k_2.a(48, ColorSchemesKt.warningColor(composer2), warningIcon, null, iconModifier, composer2);
                            String warning = LocalizedStrings.getString("profile.dailyGoalWarning");
                            long warningSize = TextSizes.sp(12);
                            v0.k1.a(warning, null, ColorSchemesKt.warningColor(composer2), warningSize, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0,
                                    null, null, composer2, 24576, 0, 261098);
                            // r(true) ends the row node, then r(false) ends the replaceable group
                            // opened with f0.
                            composer2.r(true);
                            composer2.r(false);
                        } else {
                            composer2.f0(-1162624179);
                            composer2.r(false);
                        }
                        // Closes the column node opened above, after both warning branches.
                        composer2.r(true);
                    } else {
                        composer2.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer2 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer2.W(changed & 1, (changed & 0x11) != 16)) {
                        // Layout is 8 of space, the goal column in an info row, 20, the account
                        // deletion row, then 20.
                        ProfileScreenKt.VerticalSpace(8, composer2, 6);
                        // The inner content is a new instance with caseIndex 0 and the same state,
                        // wrapped under its own key.
                        ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(954718347, new GoalSettingsLambda(floatState, 0), composer2), composer2, 3072, 7);
                        float spacing = 20;
                        ProfileScreenKt.VerticalSpace(spacing, composer2, 6);
                        ProfileScreenKt.InfoRow(null, null, null, AccountDeletionKt.AccountDeletionScreen, composer2, 3072, 7);
                        ProfileScreenKt.VerticalSpace(spacing, composer2, 6);
                    } else {
                        composer2.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // Words per session: value, label and slider
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer2 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer2.W(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        float spacing = 20;
                        n1.r_2 padding = x.c_2.x(fillWidth, 16, spacing);
                        n1.h_2 horizontalAlignment = n1.c_2.t;
                        x.v_2 columnPolicy = x.u_2.a(x.i_2.g(spacing), horizontalAlignment, composer2, 54);
                        int compositeHash = Long.hashCode(composer2.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer2);
                        m2.g_2.c.getClass();
                        m2.e_2 nodeFactory = m2.f_2.b;
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        y0.q_2.M(columnPolicy, m2.f_2.f, composer2);
                        y0.q_2.M(localMap, m2.f_2.e, composer2);
                        y0.q_2.y(composer2, compositeHash, m2.f_2.g);
                        y0.q_2.I(composer2, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer2);
                        String valueText = String.valueOf((int) floatState.g());
                        long valueSize = TextSizes.sp(48);
                        b3.k_2 fontWeight = b3.k_2.m;
                        v0.k1.a(valueText, null, ColorSchemesKt.accentColor(composer2), valueSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                1597440, 0, 262058);
                        String label = LocalizedStrings.getString("profile.wordsPerSessionLabel");
                        long labelSize = TextSizes.sp(17);
                        v0.k1.a(label, null, u1.u_2.c, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                24960, 0, 262122);
                        float sliderValue = floatState.g();
                        // The words per session slider spans 5 to 20; with 2 interior stops, its
                        // positions are 5, 10, 15 and 20.
                        zb.a_2 range = new zb.a_2(5.0F, 20.0F);
                        v0.q0_2 sliderDefaults = v0.q0_2.a;
                        long thumbColor = ColorSchemesKt.accentColor(composer2);
                        long activeTrackColor = ColorSchemesKt.accentColor(composer2);
                        long inactiveTrackColor = ColorSchemesKt.mutedColor(composer2);
                        long tickColor;
                        v0.j0_2 sliderColors = v0.q0_2.d(thumbColor, activeTrackColor, tickColor = u1.u_2.g, inactiveTrackColor, tickColor, 0L, 0L, 0L, composer2, 992);
                        n1.r_2 sliderModifier = x.u1_2.e(modifierCompanion, 1.0F);
                        Object onValueChange = composer2.R();
                        if (onValueChange == emptyMarker) {
                            // Remembered once, like the daily goal updater, but built with its own
                            // case value 5.
                            onValueChange = new FloatStateUpdater(floatState, 5);
                            composer2.o0(onValueChange);
                        }
                        v0.b1_2.b(sliderValue, (ub.l_2) onValueChange, sliderModifier, false, range, 2, sliderColors, null, composer2, 197040, 328);
                        composer2.r(true);
                    } else {
                        composer2.Z();
                    }
                    return unit;
                }
            // Handles caseIndex 3 and any other value not matched above.
            default:
                {
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer2 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer2.W(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        ProfileScreenKt.VerticalSpace(8, composer2, 6);
                        // Wraps case 2 under its own key and follows it with the session footer
                        // instead of the account deletion row.
                        ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(-1438491093, new GoalSettingsLambda(floatState, 2), composer2), composer2, 3072, 7);
                        float spacing = 20;
                        ProfileScreenKt.VerticalSpace(spacing, composer2, 6);
                        ProfileScreenKt.InfoRow(null, null, null, AccountDeletionKt.sessionFooterContent, composer2, 3072, 7);
                        ProfileScreenKt.VerticalSpace(spacing, composer2, 6);
                    } else {
                        composer2.Z();
                    }
                    return unit;
                }
        }
    }
}
