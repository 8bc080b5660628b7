/*
 * ScanContent builds the vocabulary scan screen as nested layout nodes: an outer column, a
 * weighted box holding an optional pointer layer, a column of texts with the VocabChipsContent
 * block, and a layer built from DrawStagesLambda, followed by a bottom row with a count line and a
 * button. Two SnapshotStateLists and six mutable states are created on the first run. They are
 * shared with AsyncAction, BounceSimulation, VocabChipsContent, DrawStagesLambda and
 * ActionDispatcher, so all of these read the same values the screen reads.
 */
package app.plan;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.common.BounceSimulation;
import app.dictionary.StateUpdateFunction;
import app.home.ActionDispatcher;
import app.share.AsyncAction;
import task.ScanPointerHandler;
import app.theme.ButtonColorsKt;
import app.theme.ButtonTokens;
import theme.ContentColorLocal;
import app.theme.Dimens;
import app.compat.AdaptiveColors;
import ui.AppColors;
import app.compat.ClickModifiers;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import androidx.compose.runtime.State;

/**
 * Vocabulary scan step: title, scan hint, selectable words and a confirm button
 * showing how many words are selected.
 */
public abstract class VocabScanScreenKt {
    public static final float ItemSpacing = 8;
    public static final float SmallSpacing = 4;

    /**
     * Casts the state's value to t1.a_2 and returns its field a. A state holding any other type
     * throws ClassCastException.
     */
    public static final long colorValue(y0.u0_2 mutableState2) {
        return ((t1.a_2) mutableState2.getValue()).a;
    }

    /**
     * i10 equal to 2 adds a level line and tighter title padding. str2 is that level text and may
     * be null. i11 flags are merged into iE. Bit 32 of i12 replaces modifier with n1.o_2.b.
     */
    public static final void ScanContent(List list, String str, int i10, String str2, ub.l_2 function1, n1.r_2 modifier, y0.p_2 composer, int i11, int i12) {
        // getClass throws NullPointerException for a null list, str or function1 before anything
        // is emitted.
        list.getClass();
        str.getClass();
        function1.getClass();
        composer.g0(-964281354);
        // Each parameter adds its higher flag when its composer check returns true and its lower
        // flag otherwise: list 4 or 2, str 32 or 16, i10 256 or 128, str2 2048 or 1024, function1
        // 16384 or 8192.
        int iE = i11 | (composer.i(list) ? 4 : 2) | (composer.g(str) ? 32 : 16) | (composer.e(i10) ? 256 : 128) | (composer.g(str2) ? 2048 : 1024) | (composer.i(function1) ? 16384 : 8192);
        n1.r_2 modifier2;
        // With bit 32 of i12 set, the modifier flag is fixed at 196608 without a check. Otherwise
        // modifier is checked only when i11 carries neither of its bits, 131072 or 65536.
        if ((i12 & 32) != 0) {
            iE |= 196608;
            modifier2 = modifier;
        } else if ((i11 & 196608) == 0) {
            modifier2 = modifier;
            iE |= composer.g(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // Mask 74899 keeps bit 0 and the lower-flag bit of each parameter. The result equals 74898
        // only when every parameter gave its lower flag (2, 16, 128, 1024, 8192, 65536) and bit 0
        // is clear. For example, list giving 4 makes the second argument true. When composer.W
        // returns false, only composer.Z() runs.
        if (composer.W(iE & 1, (iE & 74899) != 74898)) {
            n1.r_2 modifierCompanion = n1.o_2.b;
            if ((i12 & 32) != 0) {
                modifier2 = modifierCompanion;
            }
            boolean zBooleanValue = (Boolean) composer.k(ContentColorLocal.darkTheme);
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.h);
            x2.m0_2 resolverJ = x2.e0_2.j(composer);
            Object objR = composer.R();
            // For each stored object below, a new one is built, and for the mutable states also
            // passed to composer.o0, only when composer.R() returns this marker. Otherwise the
            // returned object is reused.
            y0.e_2 emptyMarker = y0.l_2.a;
            // snapshotList's size decides the pointer layer, the count line and the button's empty
            // state. snapshotList2's size is passed to h2.g0_2.a.
            androidx.compose.runtime.snapshots.SnapshotStateList snapshotList = (androidx.compose.runtime.snapshots.SnapshotStateList) (objR == emptyMarker ? app.tasks.OverscrollUtils.rememberStateList((app.compose.state.Composer) composer) : objR);
            Object objR2 = composer.R();
            androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2 = (androidx.compose.runtime.snapshots.SnapshotStateList) (objR2 == emptyMarker ? app.tasks.OverscrollUtils.rememberStateList((app.compose.state.Composer) composer) : objR2);
            // Initial values: mutableState2 and mutableState22 start false, mutableState23 starts
            // true, mutableState24 and mutableState25 hold t1.a_2(0L), and mutableState26 holds
            // 0L.
            Object objR3 = composer.R();
            if (objR3 == emptyMarker) {
                objR3 = y0.q_2.E(Boolean.FALSE);
                composer.o0(objR3);
            }
            y0.u0_2 mutableState2 = (y0.u0_2) objR3;
            Object objR4 = composer.R();
            if (objR4 == emptyMarker) {
                objR4 = y0.q_2.E(Boolean.FALSE);
                composer.o0(objR4);
            }
            y0.u0_2 mutableState22 = (y0.u0_2) objR4;
            Object objR5 = composer.R();
            if (objR5 == emptyMarker) {
                objR5 = y0.q_2.E(Boolean.TRUE);
                composer.o0(objR5);
            }
            y0.u0_2 mutableState23 = (y0.u0_2) objR5;
            Object objR6 = composer.R();
            if (objR6 == emptyMarker) {
                objR6 = y0.q_2.E(new t1.a_2(0L));
                composer.o0(objR6);
            }
            y0.u0_2 mutableState24 = (y0.u0_2) objR6;
            Object objR7 = composer.R();
            if (objR7 == emptyMarker) {
                objR7 = y0.q_2.E(new t1.a_2(0L));
                composer.o0(objR7);
            }
            y0.u0_2 mutableState25 = (y0.u0_2) objR7;
            Object objR8 = composer.R();
            if (objR8 == emptyMarker) {
                objR8 = y0.q_2.E(0L);
                composer.o0(objR8);
            }
            y0.u0_2 mutableState26 = (y0.u0_2) objR8;
            long jM = AssessmentComponents.accentColor(composer);
            long jM2 = AssessmentComponents.onAccentColor(composer);
            long jB2 = AdaptiveColors.pick(u1.e0_2.e(0.95f, 0.95f, 0.95f, 0.0f, 24), u1.e0_2.e(0.15f, 0.15f, 0.15f, 0.0f, 24), composer);
            long jB3 = AdaptiveColors.pick(u1.e0_2.e(0.85f, 0.85f, 0.85f, 0.0f, 24), u1.e0_2.e(0.3f, 0.3f, 0.3f, 0.0f, 24), composer);
            // When the flag is true, jC, jC2 and jC3 apply 0.95f, 0.3f and 0.08f to u1.u_2.d, and
            // jB is u1.u_2.b. When it is false, jC and jC2 come from u1.e0_2.e with 0.92f and
            // 0.3f, jB is u1.u_2.d, and jC3 applies 0.06f to u1.u_2.b. All five go to
            // DrawStagesLambda.
            long jC = zBooleanValue ? u1.u_2.c(0.95f, u1.u_2.d) : u1.e0_2.e(0.1f, 0.1f, 0.1f, 0.92f, 16);
            long jC2;
            if (zBooleanValue) {
                jC2 = u1.u_2.c(0.3f, u1.u_2.d);
            } else {
                jC2 = u1.e0_2.e(0.1f, 0.1f, 0.1f, 0.3f, 16);
            }
            long jB = zBooleanValue ? u1.u_2.b : u1.u_2.d;
            long jD;
            float alpha;
            if (zBooleanValue) {
                jD = u1.u_2.d;
                alpha = 0.08f;
            } else {
                jD = u1.u_2.b;
                alpha = 0.06f;
            }
            long jC3 = u1.u_2.c(alpha, jD);
            // The target is 1.0f while mutableState23 holds true, its initial value, and 0.0f
            // otherwise. In this method mutableState23 is handed only to AsyncAction. stateB's
            // value feeds r1.h_2.a on the texts column.
            State stateB = p.e_2.b(((Boolean) mutableState23.getValue()).booleanValue() ? 1.0f : 0.0f, p.d_2.p(250, 0, null, 6), "vocabScanPhaseAlpha", composer, 3120);
            Object objR9 = composer.R();
            if (objR9 == emptyMarker) {
                objR9 = new AsyncAction(snapshotList, snapshotList2, mutableState2, mutableState22, mutableState23, null, 23);
                composer.o0(objR9);
            }
            y0.q_2.i(list, (ub.p_2) objR9, composer);
            // Rebuilt whenever composer.g(density) is true, so the new object captures the current
            // density along with snapshotList2, mutableState24 and mutableState26.
            boolean zG = composer.g(density);
            Object objR10 = composer.R();
            if (zG || objR10 == emptyMarker) {
                objR10 = new BounceSimulation(snapshotList2, density, mutableState24, mutableState26, null);
                composer.o0(objR10);
            }
            y0.q_2.i(kotlin.Unit.INSTANCE, (ub.p_2) objR10, composer);
            x.b0_2 arrangementHandle = x.u1_2.c;
            n1.r_2 modifierG = modifier2.g(arrangementHandle);
            long jB4 = AppColors.background(composer);
            androidx.compose.ui.graphics.Shape shape = u1.e0_2.b;
            n1.r_2 testTag = n2.g0_2.q(x.c_2.B(r.p_2.f(modifierG, jB4, shape)), "plan.vocabScan");
            // Every nested node below repeats this order: hash of composer.T, composer.m(), the
            // modifier from n1.a_2.c, composer.i0(), then composer.l when composer.S is true or
            // composer.r0() otherwise, then the measure-policy, local-map, hash and modifier
            // setters. Later copies hand the hash steps to r.o_2.t.
            x.v_2 measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM = composer.m();
            n1.r_2 modifierC = n1.a_2.c(testTag, composer);
            m2.g_2.c.getClass();
            m2.e_2 composeKey = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(measurePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(composerScopeM, setLocalMap, composer);
            Integer integer = iHashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y(composer, integer, setHash);
            m2.c_2 hashUpdater = m2.f_2.h;
            y0.q_2.I(composer, hashUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(modifierC, setModifier, composer);
            if (!(1.0f > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            n1.r_2 modifierE = x.u1_2.e(new x.b1_2(1.0f, true), 1.0f);
            Object objR11 = composer.R();
            if (objR11 == emptyMarker) {
                objR11 = new StateUpdateFunction(mutableState24, mutableState25, 10);
                composer.o0(objR11);
            }
            n1.r_2 modifierL = k2.z_2.l(modifierE, (ub.l_2) objR11);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int iHashCode2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM2 = composer.m();
            n1.r_2 modifierC2 = n1.a_2.c(modifierL, composer);
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(composerScopeM2, setLocalMap, composer);
            r.o_2.t(iHashCode2, composer, setHash, composer, hashUpdater);
            y0.q_2.M(modifierC2, setModifier, composer);
            // The pointer layer exists only while snapshotList is non-empty. Its handler is built
            // once over both lists. Each branch pairs composer.f0 with composer.r(false).
            if (!snapshotList.isEmpty()) {
                composer.f0(116363272);
                Integer integer1 = snapshotList2.size();
                Object objR12 = composer.R();
                if (objR12 == emptyMarker) {
                    objR12 = new ScanPointerHandler(3, snapshotList2, snapshotList);
                    composer.o0(objR12);
                }
                x.o_2.a(h2.g0_2.a(arrangementHandle, integer1, (PointerInputEventHandler) objR12), composer, 0);
                composer.r(false);
            } else {
                composer.f0(117109008);
                composer.r(false);
            }
            n1.r_2 modifierA = r1.h_2.a(x.u1_2.e(modifierCompanion, 1.0f), ((Number) stateB.getValue()).floatValue());
            float f11 = Dimens.horizontalPadding;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalOrVerticalG = x.i_2.g(f11);
            n1.h_2 verticalAlignment = n1.c_2.t;
            x.v_2 measurePolicy2 = x.u_2.a(horizontalOrVerticalG, verticalAlignment, composer, 54);
            int iHashCode3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM3 = composer.m();
            n1.r_2 modifierC3 = n1.a_2.c(modifierA, composer);
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy2, setMeasurePolicy, composer);
            y0.q_2.M(composerScopeM3, setLocalMap, composer);
            r.o_2.t(iHashCode3, composer, setHash, composer, hashUpdater);
            y0.q_2.M(modifierC3, setModifier, composer);
            // The level line appears only when i10 is 2 and str2 is non-null with length above 0.
            // i10 of 2 with a null str2 shows nothing here.
            if (i10 == 2 && str2 != null && str2.length() != 0) {
                composer.f0(277308477);
                String strFormatString = LocalizedStrings.formatString("assessment.roughLevel", str2);
                x2.o0_2 textStyleF = ButtonColorsKt.bodyStyle();
                long jN = AppColors.textSecondary(composer);
                v0.k1.a(strFormatString, x.c_2.A(modifierCompanion, 0.0f, Dimens.sectionSpacing, 0.0f, 0.0f, 13), jN, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleF, composer, 48, 0, 131064);
                composer.r(false);
            } else {
                composer.f0(277600218);
                composer.r(false);
            }
            long jE3 = TextSizes.sp(20);
            b3.k_2 fontWeight = b3.k_2.m;
            long jM3 = AppColors.textPrimary(composer);
            // (iE >> 3) & 14 moves str's flag bits down three places before 0x186000 is ORed in,
            // so a str flag of 32 becomes 4.
            v0.k1.a(str, x.c_2.A(x.c_2.y(x.u1_2.e(modifierCompanion, 1.0f), f11, 0.0f, 2), 0.0f, i10 == 2 ? Dimens.itemSpacing : Dimens.sectionSpacing, 0.0f, 0.0f, 13), jM3, jE3, fontWeight, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, ((iE >> 3) & 14) | 0x186000, 0, 261032);
            String strHint = LocalizedStrings.getString("assessment.scanHint");
            x2.o0_2 textStyleHint = ButtonColorsKt.bodyStyle();
            long jN2 = AppColors.textSecondary(composer);
            v0.k1.a(strHint, x.c_2.y(x.u1_2.e(modifierCompanion, 1.0f), f11, 0.0f, 2), jN2, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, textStyleHint, composer, 48, 0, 130040);
            n1.r_2 modifierY = x.c_2.y(x.u1_2.e(modifierCompanion, 1.0f), f11, 0.0f, 2);
            float itemSpacing = Dimens.itemSpacing;
            n1.r_2 modifierA4 = x.c_2.A(modifierY, 0.0f, 0.0f, 0.0f, itemSpacing, 7);
            float chipSpacing = Dimens.itemSpacing;
            g1.e_2 chipsContent = g1.k_2.d(-409112848, new VocabChipsContent(list, (androidx.compose.runtime.snapshots.SnapshotStateList) snapshotList, jB2, jB3, (unit.Density) density, (runtime.MutableState) mutableState22, (runtime.MutableState) mutableState25, (androidx.compose.runtime.snapshots.SnapshotStateList) snapshotList2, (runtime.MutableState) mutableState24), composer);
            PlanComposablesKt.screenContainer(modifierA4, chipSpacing, AlignMode.Center, (kotlin.jvm.functions.Function2) chipsContent, composer, 3510);
            composer.r(true);
            // The single | runs every composer.f and composer.g call even after one returns true.
            // DrawStagesLambda is rebuilt if any of them is true.
            boolean zF = composer.f(jC3) | composer.f(jC) | composer.f(jC2) | composer.g(resolverJ) | composer.f(jB);
            Object objR15 = composer.R();
            if (zF || objR15 == emptyMarker) {
                objR15 = new DrawStagesLambda(jC3, (androidx.compose.runtime.snapshots.SnapshotStateList) snapshotList2, (runtime.MutableState) mutableState26, jC, jC2, (text.TextMeasurer) resolverJ, jB);
                composer.o0(objR15);
            }
            r.p_2.a(arrangementHandle, (ub.l_2) objR15, composer, 6);
            composer.r(true);
            n1.r_2 modifierA6 = x.c_2.A(x.u1_2.e(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.sectionSpacing, 7);
            x.v_2 measurePolicy3 = x.u_2.a(x.i_2.g(itemSpacing), verticalAlignment, composer, 54);
            int iHashCode5 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM5 = composer.m();
            n1.r_2 modifierC5 = n1.a_2.c(modifierA6, composer);
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy3, setMeasurePolicy, composer);
            y0.q_2.M(composerScopeM5, setLocalMap, composer);
            r.o_2.t(iHashCode5, composer, setHash, composer, hashUpdater);
            y0.q_2.M(modifierC5, setModifier, composer);
            String strFormatString2 = LocalizedStrings.formatString("assessment.selectedCount", snapshotList.size(), list.size());
            x2.o0_2 textStyleF2 = ButtonColorsKt.bodyStyle();
            v0.k1.a(strFormatString2, null, AppColors.textSecondary(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleF2, composer, 0, 0, 131066);
            // An empty snapshotList gives the button a u1.u_2.g background, a border of width 1 in
            // outlineColor, and the assessment.noneKnown label in jM. A non-empty list gives a jM
            // background, width 0, and common.confirm in jM2.
            boolean zIsEmpty = snapshotList.isEmpty();
            n1.r_2 modifierY2 = x.c_2.y(x.u1_2.e(modifierCompanion, 1.0f), f11, 0.0f, 2);
            float cornerRadius = ButtonTokens.cornerRadius;
            n1.r_2 modifierF2 = r.p_2.f(r1.h_2.c(modifierY2, f0.f_2.b(cornerRadius)), zIsEmpty ? u1.u_2.g : jM, shape);
            float borderWidth = zIsEmpty ? (float) 1 : 0;
            long borderColor;
            if (zIsEmpty) {
                composer.f0(-1857060850);
                borderColor = app.compat.ColorSchemesKt.outlineColor(composer);
                composer.r(false);
            } else {
                composer.f0(-1857060083);
                composer.r(false);
                borderColor = u1.u_2.g;
            }
            n1.r_2 modifierH2 = r.p_2.h(modifierF2, borderWidth, borderColor, f0.f_2.b(cornerRadius));
            // Clickability depends only on mutableState2, which starts false and is shared with
            // AsyncAction and ActionDispatcher, not on whether snapshotList is empty.
            boolean z = !(Boolean) mutableState2.getValue();
            // Bits 13 to 15 of iE equal 16384 when composer.i(function1) returned true and i11
            // adds nothing there. ActionDispatcher is then rebuilt around the current function1.
            boolean zF2 = (iE & 57344) == 16384;
            Object objR16 = composer.R();
            if (zF2 || objR16 == emptyMarker) {
                objR16 = new ActionDispatcher(function1, snapshotList, mutableState2, 8);
                composer.o0(objR16);
            }
            n1.r_2 modifierY3 = x.c_2.y(ClickModifiers.clickable(modifierH2, z, (ub.a_2) objR16), 0.0f, 16, 1);
            k2.r0_2 boxMeasurePolicy2 = x.o_2.d(n1.c_2.k, false);
            int iHashCode6 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeM6 = composer.m();
            n1.r_2 modifierC6 = n1.a_2.c(modifierY3, composer);
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy2, setMeasurePolicy, composer);
            y0.q_2.M(composerScopeM6, setLocalMap, composer);
            r.o_2.t(iHashCode6, composer, setHash, composer, hashUpdater);
            y0.q_2.M(modifierC6, setModifier, composer);
            v0.k1.a(LocalizedStrings.getString(zIsEmpty ? "assessment.noneKnown" : "common.confirm"), null, zIsEmpty ? jM : jM2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonColorsKt.buttonStyle(), composer, 0, 0, 131066);
            // Three true values, one for each node still open at this point: the button box, the
            // bottom row and the outer column.
            m.f0_2.A(composer, true, true, true);
        } else {
            composer.Z();
        }
        // A non-null scope receives a PlanSectionContent in field d. It carries modifier2, so on
        // the main path a defaulted modifier is stored as n1.o_2.b, while i12 still carries bit
        // 32.
        y0.n1_2 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.d = new PlanSectionContent(list, str, i10, str2, function1, modifier2, i11, i12);
        }
    }
}
