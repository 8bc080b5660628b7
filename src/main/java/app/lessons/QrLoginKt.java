/*
 * Builds a QR-code login screen out of composable functions. QrLoginPanel creates its state
 * holders once, hands them with qrUri and a subscription flag to LoginTask, and on each run
 * chooses one body from those holders. The possible bodies are a confirmation view
 * (QrLoginContent), an upgrade prompt (UpgradeRequiredContent), or a plain success, error or
 * loading view. QrLoginContent and UpgradeRequiredContent share LoginActionButton for their main
 * action. Every function builds a dirty mask from its arguments and changedFlags, skips its body
 * when that mask allows, and at the end stores its arguments in the object returned by
 * composer.v().
 */
package app.lessons;

import app.auth.AttributesAction;
import app.auth.ListAction;
import app.auth.LoginTask;
import app.auth.SectionAction;
import app.callbacks.SwitchAction;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.lambda.ThunkAction;
import app.service.QRSessionInfo;
import app.service.SessionManager;
import app.share.ButtonActionLambda;
import app.share.MultiActionLambda;
import app.task.TaskRunner;
import app.theme.ThemeLocalsKt;
import app.theme.ButtonColorsKt;
import app.theme.DialogTheme;
import app.ui.LambdaTask;

/**
 * Holds only static composable functions and keeps no instance state.
 */
public abstract class QrLoginKt {
    /**
     * Draws a full-width clickable box that shows either the text or, while loading, a separate
     * element in its place. The action is attached through BackgroundKt.clickable and gated by
     * enabled. Each parameter owns a slot in changedFlags: text 6, enabled 48, loading 384, action
     * 3072. A slot is compared through the composer only when the caller left it zero, so a caller
     * that presets a slot's bits decides that slot's code itself.
     */
    public static final void LoginActionButton(String text, boolean enabled, boolean loading, ub.a_2 action, y0.p_2 composer, int changedFlags) {
        int dirty;
        composer.g0(-640357824);
        // The text slot becomes 4 or 2 depending on composer.g(text). For example, changedFlags 0
        // with g returning true gives dirty 4.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((384 & changedFlags) == 0) {
            dirty |= composer.h(loading) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.i(action) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low code of every slot (2, 16, 128, 1024). The second argument
        // is false only when the masked value is exactly 1170, that is, when every slot chose its
        // lower code and bit 0 is clear. For example, dirty 2|16|128|1024 = 1170 takes the else
        // branch.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 clickable = BackgroundKt.clickable(r.p_2.f(r1.h_2.c(x.u1_2.g(x.u1_2.e(modifierCompanion, 1.0F), 50), f0.f_2.b(12)), u1.u_2.b, u1.e0_2.b), action, enabled, 3);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            int compositeHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materializedModifier = n1.a_2.c(clickable, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materializedModifier, m2.f_2.d, composer);
            // In the loading state the text is not drawn at all. Each branch passes its own
            // constant key to f0 and ends with r(false), which keeps the two alternatives
            // distinct.
            if (loading) {
                composer.f0(375590339);
                v0.a0_2.a(x.u1_2.m(modifierCompanion, 20), u1.u_2.d, 2, 0L, 0, 0.0F, composer, 438, 56);
                composer.r(false);
            } else {
                composer.f0(375793265);
                Integer valueOf = 17;
                // A 17-unit size built through TextSizes.sp, with b3.k_2.l applied over a base
                // style that uses b3.k_2.j.
                x2.o0_2 textStyle = x2.o0_2.a(new x2.o0_2(0L, TextSizes.sp(valueOf.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177), 0L, 0L, b3.k_2.l, 0L, null, 0L, null, 0, 16777211);
                // dirty & 14 forwards the text slot's code (2 or 4) to the text call, with 384
                // added.
                v0.k1.a(text, null, u1.u_2.d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14 | 384, 0, 131066);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Stores the same four arguments together with the caller's original changedFlags, not
            // the computed dirty value.
            endRestartGroup.d = new ListAction(text, enabled, loading, action, changedFlags, 0);
        }
    }

    /**
     * Shows an icon, a localized title, the session's clientDisplay, a confirm button and a cancel
     * text. Unlike the other functions, it checks every slot through the composer whatever
     * changedFlags holds, so callers may pass 0.
     */
    public static final void QrLoginContent(QRSessionInfo sessionInfo, boolean loading, ub.a_2 onConfirm, ub.a_2 onCancel, y0.p_2 composer, int changedFlags) {
        composer.g0(-1032634085);
        // Slot codes: sessionInfo 2/4, loading 16/32, onConfirm 128/256, onCancel 1024/2048. For
        // example, g false, h true, i true and i false give 2|32|256|1024 = 1314.
        int dirty = changedFlags | (composer.g(sessionInfo) ? 4 : 2) | (composer.h(loading) ? 32 : 16) | (composer.i(onConfirm) ? 256 : 128) | (composer.i(onCancel) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(24), centerHorizontally, composer, 54);
            int compositeHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 materializedModifier = n1.a_2.c(modifierCompanion, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeHash, setCompositeKeyHash);
            m2.c_2 disposer = m2.f_2.h;
            y0.q_2.I(composer, disposer);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedModifier, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = DialogTheme.getSpecDefault();
            v0.k_2.a(48, ColorSchemesKt.monochromeDarkColor(composer), icon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(48, DialogTheme.getSpecDefault())), composer);
            // spacing 4 sets the gap in the text column and is reused below as the top padding of
            // the cancel text.
            float spacing = 4;
            x.v_2 textColumnPolicy = x.u_2.a(x.i_2.g(spacing), centerHorizontally, composer, 54);
            int compositeHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
            n1.r_2 materializedModifier2 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(textColumnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap2, setLocalMap, composer);
            r.o_2.t(compositeHash2, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier2, setModifier, composer);
            String string = LocalizedStrings.getString("qrLogin.confirmTitle");
            x2.o0_2 titleStyle = x2.o0_2.a(ButtonColorsKt.textSize(20), 0L, 0L, b3.k_2.l, 0L, null, 0L, null, 0, 16777211);
            v0.k1.a(string, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
            // The field is read directly, so sessionInfo must be non-null. QrLoginPanel calls this
            // function only inside its branch that tests the session holder for null.
            String clientDisplay = sessionInfo.clientDisplay;
            x2.o0_2 clientStyle = ButtonColorsKt.textStyle(15);
            v0.k1.a(clientDisplay, null, ColorSchemesKt.mutedGrayColor(composer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, clientStyle, composer, 0, 0, 130042);
            composer.r(true);
            n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
            x.v_2 buttonColumnPolicy = x.u_2.a(x.i_2.g(10), centerHorizontally, composer, 54);
            int compositeHash3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.m();
            n1.r_2 materializedModifier3 = n1.a_2.c(fillWidth, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(buttonColumnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap3, setLocalMap, composer);
            r.o_2.t(compositeHash3, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier3, setModifier, composer);
            String localizeComposed = LocalizedStrings.getString("qrLogin.confirm");
            // Confirm is enabled exactly when not loading, and the same loading flag switches the
            // button to its loading look.
            boolean notLoading = !loading;
            // dirty << 3 & 8064 moves the loading code (16/32) into LoginActionButton's loading
            // slot (128/256) and the onConfirm code (128/256) into its action slot (1024/2048).
            // The text and enabled slots stay zero, so LoginActionButton checks them itself.
            // Example: 1314 << 3 = 10512, and 10512 & 8064 = 2304, which is 256|2048.
            LoginActionButton(localizeComposed, notLoading, loading, onConfirm, composer, dirty << 3 & 8064);
            String localizeComposed2 = LocalizedStrings.getString("qrLogin.cancel");
            x2.o0_2 cancelStyle = ButtonColorsKt.textStyle(17);
            long cancelColor = ColorSchemesKt.mutedGrayColor(composer);
            // The cancel link is dimmed and disabled while the login is in progress
            v0.k1.a(localizeComposed2, BackgroundKt.tappable(r1.h_2.a(x.c_2.A(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), loading ? 0.4F : 1.0F), 0.0F, notLoading, onCancel, 1), cancelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 0, 0, 131064);
            // Together with the r(true) after the client text, these two give three r(true) calls,
            // one for each i0 block opened in this function.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiActionLambda(sessionInfo, loading, onConfirm, (Object) onCancel, changedFlags, 4);
        }
    }

    /**
     * Owns the screen's state: five holders plus a coroutine scope, each created once, and three
     * observed SessionManager flows that decide when the subscription flag is re-read. LoginTask
     * receives the subscription flag, qrUri and the loading, error and session holders, and is
     * passed with qrUri to y0.q_2.i. AttributesAction is passed the same way together with the
     * success flag. Below a header with a close control, the body is picked from the holders in
     * the order the existing comment lists.
     */
    public static final void QrLoginPanel(String qrUri, ub.a_2 onLoginSuccess, n1.r_2 modifier, y0.p_2 composer, int changedFlags) {
        composer.g0(-696342696);
        // qrUri is always checked, while onLoginSuccess is checked only when its slot (48) in
        // changedFlags is zero.
        int dirty = (composer.g(qrUri) ? 4 : 2) | changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composer.i(onLoginSuccess) ? 32 : 16;
        }
        // 384 sets both bits of the third slot, so modifier is never compared and bit 128 is
        // always set in dirty2.
        int dirty2 = dirty | 384;
        n1.r_2 modifier2;
        // 147 keeps bit 0 and the low codes 2, 16 and 128. Because 128 is forced, the body is
        // skipped only when qrUri chose 2, onLoginSuccess chose 16 and bit 0 is clear.
        if (composer.W(dirty2 & 1, (dirty2 & 147) != 146)) {
            // Each slot read below is filled only when it holds the empty marker, so the value
            // made on the first run is kept afterwards. The casts that follow assume each slot
            // keeps the type stored here, so these reads must stay in this order.
            Object rememberedValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = y0.q_2.q(composer);
                composer.o0(rememberedValue);
            }
            // One scope is shared by TaskRunner, LambdaTask and ThunkAction.
            fc.y_2 coroutineScope = (fc.y_2) rememberedValue;
            Object rememberedValue2 = composer.R();
            if (rememberedValue2 == empty) {
                // Starts true, so the first run shows the loading branch. In this file only
                // LoginTask receives this holder.
                rememberedValue2 = y0.q_2.E(Boolean.TRUE);
                composer.o0(rememberedValue2);
            }
            y0.u0_2 mutableState = (y0.u0_2) rememberedValue2;
            Object rememberedValue3 = composer.R();
            if (rememberedValue3 == empty) {
                // Starts false. It is shown to QrLoginContent as its loading flag and is also
                // handed to LambdaTask.
                rememberedValue3 = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedValue3);
            }
            y0.u0_2 mutableState2 = (y0.u0_2) rememberedValue3;
            Object rememberedValue4 = composer.R();
            if (rememberedValue4 == empty) {
                // Session holder, null at first. A non-null value selects the confirmation branch
                // once the checks before it fail.
                rememberedValue4 = y0.q_2.E(null);
                composer.o0(rememberedValue4);
            }
            y0.u0_2 mutableState3 = (y0.u0_2) rememberedValue4;
            Object rememberedValue5 = composer.R();
            if (rememberedValue5 == empty) {
                // Error holder, read as a String. Any non-null value selects the error branch. It
                // is given to both LoginTask and LambdaTask.
                rememberedValue5 = y0.q_2.E(null);
                composer.o0(rememberedValue5);
            }
            y0.u0_2 mutableState4 = (y0.u0_2) rememberedValue5;
            Object rememberedValue6 = composer.R();
            if (rememberedValue6 == empty) {
                // Success flag, false at first. When true it selects the success branch, and it is
                // handed to AttributesAction and LambdaTask.
                rememberedValue6 = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedValue6);
            }
            y0.u0_2 mutableState5 = (y0.u0_2) rememberedValue6;
            androidx.compose.runtime.State observe = StateLookup.observe(SessionManager.isSubscribedFlow, composer);
            androidx.compose.runtime.State observe2 = StateLookup.observe(SessionManager.isTrialActiveFlow, composer);
            androidx.compose.runtime.State observe3 = StateLookup.observe(SessionManager.subscriptionExpiresAtFlow, composer);
            boolean booleanValue = (Boolean) observe.getValue();
            boolean booleanValue2 = (Boolean) observe2.getValue();
            Long l = (Long) observe3.getValue();
            // The non-short-circuit | makes all three checks run on every pass, so none of them is
            // skipped when an earlier one is already true.
            boolean changed = composer.h(booleanValue) | composer.h(booleanValue2) | composer.g(l);
            Object rememberedValue7 = composer.R();
            if (changed || rememberedValue7 == empty) {
                // The flag itself comes from SessionManager.hasActiveSubscription(); the observed
                // values only decide when it is re-read.
                rememberedValue7 = SessionManager.hasActiveSubscription();
                composer.o0(rememberedValue7);
            }
            boolean booleanValue3 = (Boolean) rememberedValue7;
            // (dirty2 & 14) == 4 is true when qrUri's slot holds code 4. A new LoginTask is built
            // when that holds, when the subscription flag check is true, or on the first run.
            boolean changed2 = composer.h(booleanValue3) | ((dirty2 & 14) == 4);
            Object rememberedValue8 = composer.R();
            if (changed2 || rememberedValue8 == empty) {
                rememberedValue8 = new LoginTask(booleanValue3, qrUri, mutableState, mutableState4, mutableState3, null);
                composer.o0(rememberedValue8);
            }
            y0.q_2.i(qrUri, (ub.p_2) rememberedValue8, composer);
            Boolean bool = (Boolean) mutableState5.getValue();
            // Isolates the onLoginSuccess slot. Code 32 rebuilds every remembered object that
            // captures onLoginSuccess: AttributesAction, the close action, TaskRunner and
            // ThunkAction.
            int callbackBits = dirty2 & 112;
            boolean changed3 = callbackBits == 32;
            Object rememberedValue9 = composer.R();
            if (changed3 || rememberedValue9 == empty) {
                rememberedValue9 = new AttributesAction(onLoginSuccess, mutableState5, null, 0);
                composer.o0(rememberedValue9);
            }
            y0.q_2.i(bool, (ub.p_2) rememberedValue9, composer);
            n1.r_2 taggedModifier = n2.g0_2.q(x.c_2.B(r.p_2.f(x.u1_2.c, ColorSchemesKt.monochromeLightColor(composer), u1.e0_2.b)), "qrLogin.confirm");
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materializedModifier = n1.a_2.c(taggedModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeHash, setCompositeKeyHash);
            m2.c_2 disposer = m2.f_2.h;
            y0.q_2.I(composer, disposer);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedModifier, setModifier, composer);
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
            // 44 sets both the header row height and the square size of the close control.
            float headerHeight = 44;
            n1.r_2 headerModifier = x.c_2.y(x.u1_2.g(fillWidth, headerHeight), 8, 0.0F, 2);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int compositeHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
            n1.r_2 materializedModifier2 = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap2, setLocalMap, composer);
            r.o_2.t(compositeHash2, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier2, setModifier, composer);
            n1.r_2 closeButtonSize = x.u1_2.m(modifierCompanion, headerHeight);
            boolean closeChanged = callbackBits == 32;
            Object rememberedValue10 = composer.R();
            if (closeChanged || rememberedValue10 == empty) {
                // Wraps onLoginSuccess, so closing the header uses the same callback that success
                // handling receives.
                rememberedValue10 = new SwitchAction(onLoginSuccess, 18);
                composer.o0(rememberedValue10);
            }
            n1.r_2 closeButton = BackgroundKt.tappable(closeButtonSize, 0.0F, false, (ub.a_2) rememberedValue10, 3);
            n1.j_2 center = n1.c_2.k;
            k2.r0_2 boxPolicy = x.o_2.d(center, false);
            int compositeHash3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.m();
            n1.r_2 materializedModifier3 = n1.a_2.c(closeButton, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap3, setLocalMap, composer);
            r.o_2.t(compositeHash3, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier3, setModifier, composer);
            k2.r0_2 innerBoxPolicy = x.o_2.d(center, false);
            int compositeHash4 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap4 = composer.m();
            n1.r_2 materializedModifier4 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(innerBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap4, setLocalMap, composer);
            r.o_2.t(compositeHash4, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier4, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector smallIcon = DialogTheme.getSpecSmall();
            // Two icons are stacked in one centered inner box, sized with 28 and 13 through
            // IconSizeKt.iconSize from their DialogTheme specs.
            v0.k_2.a(48, u1.u_2.c(0.35F, ColorSchemesKt.mutedGrayColor(composer)), smallIcon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(28, DialogTheme.getSpecSmall())), composer);
            androidx.compose.ui.graphics.vector.ImageVector mediumIcon = DialogTheme.getSpecMedium();
            v0.k_2.a(48, ColorSchemesKt.mutedGrayColor(composer), mediumIcon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(13, DialogTheme.getSpecMedium())), composer);
            m.f0_2.A(composer, true, true, true);
            n1.r_2 fillWidth2 = x.u1_2.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            n1.r_2 bodyModifier = x.c_2.y(fillWidth2.g(new x.b1_2(1.0F, true)), 32, 0.0F, 2);
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 bodyPolicy = x.u_2.a(x.i_2.e, centerHorizontally, composer, 54);
            int compositeHash5 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap5 = composer.m();
            n1.r_2 materializedModifier5 = n1.a_2.c(bodyModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(bodyPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap5, setLocalMap, composer);
            r.o_2.t(compositeHash5, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier5, setModifier, composer);
            // Body shows, in order of priority: loading, error, success, upgrade prompt, confirmation
            if ((Boolean) mutableState.getValue()) {
                // Loading wins even when an error, success or session is already stored.
                composer.f0(-853107519);
                v0.a0_2.a(r1.h_2.k(x.u1_2.m(modifierCompanion, 28), 1.2F, 1.2F), ColorSchemesKt.mutedGrayColor(composer), (float) 2.5, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(false);
            } else if ((String) mutableState4.getValue() != null) {
                composer.f0(-676187288);
                x.v_2 errorPolicy = x.u_2.a(x.i_2.g(16), centerHorizontally, composer, 54);
                int compositeHash6 = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localMap6 = composer.m();
                n1.r_2 materializedModifier6 = n1.a_2.c(modifierCompanion, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(errorPolicy, setMeasurePolicy, composer);
                y0.q_2.M(localMap6, setLocalMap, composer);
                r.o_2.t(compositeHash6, composer, setCompositeKeyHash, composer, disposer);
                y0.q_2.M(materializedModifier6, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector errorIcon = DialogTheme.getSpecWide();
                v0.k_2.a(48, ColorSchemesKt.mutedGrayColor(composer), errorIcon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(44, DialogTheme.getSpecWide())), composer);
                String str = (String) mutableState4.getValue();
                // The holder is read a second time here. A null on that read falls back to an
                // empty string instead of failing.
                String errorText = str == null ? "" : str;
                Integer valueOf = 15;
                x2.o0_2 textStyle = new x2.o0_2(0L, TextSizes.sp(valueOf.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177);
                v0.k1.a(errorText, null, ColorSchemesKt.mutedGrayColor(composer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);
                composer.r(true);
                composer.r(false);
            } else if ((Boolean) mutableState5.getValue()) {
                composer.f0(-675368268);
                x.v_2 successPolicy = x.u_2.a(x.i_2.g(12), centerHorizontally, composer, 54);
                int compositeHash7 = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localMap7 = composer.m();
                n1.r_2 materializedModifier7 = n1.a_2.c(modifierCompanion, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(successPolicy, setMeasurePolicy, composer);
                y0.q_2.M(localMap7, setLocalMap, composer);
                r.o_2.t(compositeHash7, composer, setCompositeKeyHash, composer, disposer);
                y0.q_2.M(materializedModifier7, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector successIcon = DialogTheme.getSpecNarrow();
                // The icon tint is one of two fixed colors, chosen by the LocalDarkTheme value
                // read through the composer.
                v0.k_2.a(48, u1.e0_2.d(((Boolean) composer.k(ThemeLocalsKt.LocalDarkTheme)).booleanValue() ? 4281389400L : 4281648985L), successIcon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(56, DialogTheme.getSpecNarrow())), composer);
                String localizeComposed2 = LocalizedStrings.getString("qrLogin.success");
                Integer valueOf2 = 17;
                x2.o0_2 textStyle2 = x2.o0_2.a(new x2.o0_2(0L, TextSizes.sp(valueOf2.floatValue(), 4294967296L), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777177), 0L, 0L, b3.k_2.l, 0L, null, 0L, null, 0, 16777211);
                v0.k1.a(localizeComposed2, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else if (!booleanValue3) {
                composer.f0(-853044323);
                // Rebuilt when the callback slot is 32 or the scope check reports a change.
                boolean changed4 = (callbackBits == 32) | composer.i(coroutineScope);
                Object rememberedValue11 = composer.R();
                if (changed4 || rememberedValue11 == empty) {
                    rememberedValue11 = new TaskRunner(17, onLoginSuccess, coroutineScope);
                    composer.o0(rememberedValue11);
                }
                // callbackBits places onLoginSuccess's code in UpgradeRequiredContent's onCancel
                // slot (48) and leaves the onRetry slot zero, so onRetry is checked there. Cancel
                // in the prompt therefore calls onLoginSuccess itself.
                UpgradeRequiredContent((ub.a_2) rememberedValue11, onLoginSuccess, composer, callbackBits);
                composer.r(false);
            } else if ((QRSessionInfo) mutableState3.getValue() != null) {
                composer.f0(-853027966);
                QRSessionInfo qRSessionInfo = (QRSessionInfo) mutableState3.getValue();
                qRSessionInfo.getClass();
                boolean booleanValue4 = (Boolean) mutableState2.getValue();
                boolean changed5 = composer.i(coroutineScope) | ((dirty2 & 14) == 4);
                Object rememberedValue12 = composer.R();
                if (changed5 || rememberedValue12 == empty) {
                    // Confirm action. It receives the scope, the holder shown as the content's
                    // loading flag, qrUri, the success holder and the error holder, which are the
                    // holders this body reads.
                    rememberedValue12 = new LambdaTask(coroutineScope, mutableState2, qrUri, (Object) mutableState5, mutableState4, 5);
                    composer.o0(rememberedValue12);
                }
                ub.a_2 action = (ub.a_2) rememberedValue12;
                boolean changed6 = composer.i(coroutineScope) | ((dirty2 & 14) == 4) | (callbackBits == 32);
                Object rememberedValue13 = composer.R();
                if (changed6 || rememberedValue13 == empty) {
                    // Cancel action, rebuilt when the scope, qrUri's code 4 or the callback code
                    // 32 says so.
                    rememberedValue13 = new ThunkAction(coroutineScope, onLoginSuccess, qrUri, 14);
                    composer.o0(rememberedValue13);
                }
                // Flags 0 is enough, because QrLoginContent checks every slot itself.
                QrLoginContent(qRSessionInfo, booleanValue4, action, (ub.a_2) rememberedValue13, composer, 0);
                composer.r(false);
            } else {
                // With no session stored, an empty group with its own key is emitted and the body
                // stays blank.
                composer.f0(-673835938);
                composer.r(false);
            }
            composer.r(true);
            composer.r(true);
            // The stored arguments get modifierCompanion after a full run and the caller's
            // modifier after a skip.
            modifier2 = modifierCompanion;
        } else {
            composer.Z();
            modifier2 = modifier;
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonActionLambda(qrUri, onLoginSuccess, modifier2, changedFlags, 1);
        }
    }

    /**
     * Shows a warning icon, a localized title and description, an upgrade button that runs
     * onRetry, and a cancel text that runs onCancel. The slots are onRetry 6 and onCancel 48. 19
     * keeps bit 0 plus the low codes 2 and 16, so the body is skipped only when both slots chose
     * the low code and bit 0 is clear.
     */
    public static final void UpgradeRequiredContent(ub.a_2 onRetry, ub.a_2 onCancel, y0.p_2 composer, int changedFlags) {
        int dirty;
        composer.g0(-1719249805);
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.i(onRetry) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.i(onCancel) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(24), centerHorizontally, composer, 54);
            int compositeHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 materializedModifier = n1.a_2.c(modifierCompanion, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeHash, setCompositeKeyHash);
            m2.c_2 disposer = m2.f_2.h;
            y0.q_2.I(composer, disposer);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedModifier, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = DialogTheme.getSpecWarning();
            v0.k_2.a(48, ColorSchemesKt.monochromeDarkColor(composer), icon, null, x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(48, DialogTheme.getSpecWarning())), composer);
            x.v_2 textColumnPolicy = x.u_2.a(x.i_2.g(8), centerHorizontally, composer, 54);
            int compositeHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
            n1.r_2 materializedModifier2 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(textColumnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap2, setLocalMap, composer);
            r.o_2.t(compositeHash2, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier2, setModifier, composer);
            String localizeComposed = LocalizedStrings.getString("qrLogin.upgradeRequired.title");
            x2.o0_2 titleStyle = x2.o0_2.a(ButtonColorsKt.textSize(20), 0L, 0L, b3.k_2.l, 0L, null, 0L, null, 0, 16777211);
            v0.k1.a(localizeComposed, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
            String localizeComposed2 = LocalizedStrings.getString("qrLogin.upgradeRequired.description");
            x2.o0_2 descriptionStyle = ButtonColorsKt.textStyle(15);
            v0.k1.a(localizeComposed2, null, ColorSchemesKt.mutedGrayColor(composer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130042);
            composer.r(true);
            n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
            x.v_2 buttonColumnPolicy = x.u_2.a(x.i_2.g(10), centerHorizontally, composer, 54);
            int compositeHash3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.m();
            n1.r_2 materializedModifier3 = n1.a_2.c(fillWidth, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(buttonColumnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap3, setLocalMap, composer);
            r.o_2.t(compositeHash3, composer, setCompositeKeyHash, composer, disposer);
            y0.q_2.M(materializedModifier3, setModifier, composer);
            // The button is always enabled and never loading. 432 = 48|384 fills the enabled and
            // loading slots, so LoginActionButton does not compare those constants. dirty << 9 &
            // 7168 moves onRetry's code 2/4 into the action slot 1024/2048. Example: code 4 gives
            // 2048|432 = 2480.
            LoginActionButton(LocalizedStrings.getString("qrLogin.upgradeNow"), true, false, onRetry, composer, dirty << 9 & 7168 | 432);
            String localizeComposed4 = LocalizedStrings.getString("qrLogin.cancel");
            x2.o0_2 cancelStyle = ButtonColorsKt.textStyle(17);
            long cancelColor = ColorSchemesKt.mutedGrayColor(composer);
            // Unlike the cancel text in QrLoginContent, this one is never dimmed and passes false
            // and 3 instead of a not-loading flag.
            v0.k1.a(localizeComposed4, BackgroundKt.tappable(x.c_2.A(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 0.0F, false, onCancel, 3), cancelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 0, 0, 131064);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Stores onRetry, onCancel and the caller's original changedFlags.
            endRestartGroup.d = new SectionAction(onRetry, onCancel, changedFlags);
        }
    }
}
