/*
 * Draws a two-step email sign-in sheet: the user types an email, the sheet moves through
 * VerifyStep values, and a six-digit code is typed into a nearly invisible field that six drawn
 * digit cells mirror. emailLoginSheet keeps every piece of sheet state (step, email, code, error
 * text, existing-account flag and several integer counters) in remembered slots and passes those
 * same state objects to action classes such as LoginSubmitAction, StudyAction, WordSelectionAction
 * and VerifyResetAction. The loading flag, the code-phase flag, the button label and the enabled
 * flags are all derived from the current step on each pass. primaryButton draws the bottom action
 * for every step. The static helpers act on the same state types: a guarded code submit, a clamped
 * countdown with a restart trigger, and a set-then-count update.
 */
package app.lessons;

import app.auth.DismissAction;
import app.auth.LoginEmailMessages;
import app.auth.ResendCooldown;
import app.auth.VerifyResetAction;
import app.auth.VerifyStep;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.TextSizes;
import app.compat.ThemeColors;
import app.compose.lambda.MultiStepSuspendTask;
import app.dictionary.StateSetter;
import app.dictionary.StudyAction;
import app.share.ActionCoroutine;
import app.share.ComposeLambda3;
import app.share.DemoSequence;
import app.study.LoginSubmitAction;
import app.study.TrackingAction;
import app.study.WordSelectionAction;
import app.ui.AppStartupCoroutine;
import app.ui.DeferredActionInvoker;
import app.ui.ScreenContent;
import app.theme.AppIcons;
import app.theme.ContentColorLocal;
import java.util.Locale;

/** Email login sheet: email entry, code verification and the shared primary button. */
public abstract class EmailLoginScreens {

    /** Full-width primary action button (respects disabled/loading states). */
    public static final void primaryButton(String label, boolean enabled, boolean loading, ub.a_2 onClick, y0.p_2 composer, int changed) {
        composer.g0(-1044966394);
        // Each parameter adds one of two bits: 4/2 for label, 32/16 for enabled, 256/128 for
        // loading and 2048/1024 for onClick, the higher bit when its composer check returns true.
        // The caller's changed bits are ORed in first, so flags the caller already set are kept.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(enabled) ? 32 : 16) | (composer.h(loading) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 2+16+128+1024, so the second argument is false only when all
        // four parameters took their low bit and bit 0 is clear. Example: changed = 0 and every
        // check false gives dirty = 1170, so the body is skipped and only composer.Z() runs.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The background below passes the same two colours to pickColor in the opposite order,
            // so whichever one pickColor returns here, the fill gets the other and the label and
            // spinner always contrast with the button.
            long contentCol = AnimationUtils.pickColor(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
            n1.o_2 base = n1.o_2.b;
            // The 0.7 factor applies only when enabled is false; the shape from f0.f_2.b(10) is
            // the same one the email field in emailLoginSheet uses, so the button and the field
            // have matching corners.
            n1.r_2 btnBackground = r.p_2.f(r1.h_2.c(r1.h_2.a(x.u1_2.g(x.u1_2.e(base, 1.0F), 50), !enabled ? 0.7F : 1.0F), f0.f_2.b(10)),
                    AnimationUtils.pickColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), u1.e0_2.b);
            // The click wrapper is rebuilt only when bits 10 to 12 of dirty equal 2048. Example:
            // composer.i(onClick) true and the caller passing no bits there gives 2048, so
            // onClickChanged is 1; a caller value that already sets bit 11 or 12 changes that sum
            // and keeps the old wrapper.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickSlot = composer.R();
            if (onClickChanged != 0 || clickSlot == y0.l_2.a) {
                // TrackingAction takes the caller's onClick with kind 16; the close button in
                // emailLoginSheet uses kind 17 with onDismiss.
                clickSlot = new TrackingAction((ub.Function0) onClick, 16);
                composer.o0(clickSlot);
            }
            // The enabled flag goes to the clickable as well as to the alpha, so a disabled button
            // is dimmed and also ignores taps; the tag "login.email.submitButton" lets tests find
            // it.
            n1.r_2 btnMod = n2.g0_2.q(BackgroundKt.clickable(btnBackground, (ub.a_2) clickSlot, enabled, 3), "login.email.submitButton");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            // The sequence that follows (hash of composer.T, current locals, materialized
            // modifier, composer.i0, then the m2.f_2 setters) is repeated for every box, row and
            // column in this file; copy it in the same order when adding a container.
            int compoundKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentLocals = composer.m();
            n1.r_2 materialized = n1.a_2.c(btnMod, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(currentLocals, setLocals, composer);
            Integer compoundKey = compoundKeyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compoundKey, setKeyHash);
            m2.c_2 nodeUpdate = m2.f_2.h;
            y0.q_2.I(composer, nodeUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(8), n1.c_2.q, composer, 54);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer.m();
            n1.r_2 materialized2 = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setPolicy, composer);
            y0.q_2.M(currentLocals2, setLocals, composer);
            r.o_2.t(compoundKeyHash2, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(materialized2, setModifier, composer);
            // The spinner is a 16-size indicator tagged "login.email.loadingIndicator" and drawn
            // before the label in the same row, so the label stays visible while loading.
            if (loading) {
                // Both branches call composer.f0 with their own key and close with
                // composer.r(false), so the spinner and no-spinner paths end in the same place.
                composer.f0(-1989424984);
                v0.a0_2.a(n2.g0_2.q(x.u1_2.m(base, 16), "login.email.loadingIndicator"), contentCol, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(false);
            } else {
                composer.f0(-1989138606);
                composer.r(false);
            }
            // dirty & 0xe forwards only the label's two bits to the text call, because label is
            // the only parameter of this function that the text also receives.
            v0.k1.a(label, null, contentCol, TextSizes.toSp(16), b3.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x186000, 0, 262058);
            // These two calls pair with the two composer.i0() calls above, closing the row first
            // and then the outer box.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The stored object captures the original arguments and the caller's changed value,
            // not dirty, so a later call recomputes the flags from scratch.
            endRestartGroup.d = new DeferredActionInvoker(label, enabled, loading, onClick, changed, 4);
        }
    }

    /** 步骤卡片：邮箱 → 验证码。 */
    public static final void emailLoginSheet(ub.a_2 onDismiss, n1.r_2 modifier, ub.a_2 onChange, y0.p_2 composer, int changed) {
        // These two alignments are reused further down, rowAlignment for the code cells and the
        // expiry row and columnAlignment for the cell spacing and the bottom action column.
        n1.i_2 rowAlignment = n1.c_2.q;
        n1.h_2 columnAlignment = n1.c_2.t;
        composer.g0(1919605367);
        // 0xb0 is 128+32+16, so bits 16 and 128 are always set here whatever the caller passed.
        int dirty = changed | 0xb0;
        n1.r_2 modifier3;
        ub.a_2 onChange2;
        // Because 16 and 128 are always set, the second argument is false only when the caller's
        // changed has bit 1 set and bit 0 clear. Example: changed = 0 gives 176 & 0x93 = 144,
        // which differs from 146, so the body runs.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            composer.b0();
            n1.r_2 base = n1.o_2.b;
            // The caller's modifier and onChange are used only when bit 0 of changed is set and
            // composer.D() is false; every other pass uses base as the modifier.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                modifier3 = modifier;
                onChange2 = onChange;
            } else {
                // The success callback defaults to the dismiss callback.
                onChange2 = onDismiss;
                modifier3 = base;
            }
            composer.s();
            // The coroutine scope is created once per slot and later given to the code-change,
            // resend and submit actions, so each of them launches work on the same scope.
            Object scopeSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            // This controller can be null; submitCode checks it before use, and it is a key of
            // every action that captures it, so those actions are rebuilt when it changes.
            androidx.compose.ui.platform.SoftwareKeyboardController handle = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.k(n2.g1_2.p);
            Object emailFocusSlot = composer.R();
            if (emailFocusSlot == empty) {
                emailFocusSlot = new s1.s_2();
                composer.o0(emailFocusSlot);
            }
            // Despite its name this object is the one attached to the email field's modifier at
            // the email field; it also goes to the step task below.
            s1.s_2 sendCooldownJob = (s1.s_2) emailFocusSlot;
            Object codeFocusSlot = composer.R();
            if (codeFocusSlot == empty) {
                codeFocusSlot = new s1.s_2();
                composer.o0(codeFocusSlot);
            }
            // This one is attached to the hidden code field and is given to the step task and to
            // the tap handler on the digit row.
            s1.s_2 resendCooldownJob = (s1.s_2) codeFocusSlot;
            Object stepSlot = composer.R();
            // Every new sheet starts at VerifyStep.Input with an empty email, an empty code, no
            // error and isExisting false.
            VerifyStep inputStep = VerifyStep.Input;
            if (stepSlot == empty) {
                stepSlot = y0.q_2.E(inputStep);
                composer.o0(stepSlot);
            }
            y0.u0_2 step = (y0.u0_2) stepSlot;
            Object emailSlot = composer.R();
            if (emailSlot == empty) {
                emailSlot = y0.q_2.E("");
                composer.o0(emailSlot);
            }
            y0.u0_2 email = (y0.u0_2) emailSlot;
            Object existingSlot = composer.R();
            if (existingSlot == empty) {
                existingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(existingSlot);
            }
            y0.u0_2 isExisting = (y0.u0_2) existingSlot;
            Object codeSlot = composer.R();
            if (codeSlot == empty) {
                codeSlot = y0.q_2.E("");
                composer.o0(codeSlot);
            }
            y0.u0_2 code = (y0.u0_2) codeSlot;
            Object resendCooldownSlot = composer.R();
            // resendCooldown starts at 0, so the resend link is active as soon as the code step
            // appears unless an action sets it first.
            y0.b1_2 resendCooldown = (y0.b1_2) (resendCooldownSlot == empty ? m.f0_2.w(0, composer) : resendCooldownSlot);
            Object expiresInSlot = composer.R();
            // expiresIn starts at 10 and is shown in the expiry hint under the code cells.
            y0.b1_2 expiresIn = (y0.b1_2) (expiresInSlot == empty ? m.f0_2.w(10, composer) : expiresInSlot);
            Object codeErrorSlot = composer.R();
            if (codeErrorSlot == empty) {
                codeErrorSlot = y0.q_2.E(null);
                composer.o0(codeErrorSlot);
            }
            y0.u0_2 codeError = (y0.u0_2) codeErrorSlot;
            Object attemptsSlot = composer.R();
            // attempts and cooldown act as trigger counters: their values are used as keys below,
            // so each increment pairs a fresh key with the action stored for it.
            y0.b1_2 attempts = (y0.b1_2) (attemptsSlot == empty ? m.f0_2.w(0, composer) : attemptsSlot);
            Object cooldownSlot = composer.R();
            y0.b1_2 cooldown = (y0.b1_2) (cooldownSlot == empty ? m.f0_2.w(0, composer) : cooldownSlot);
            Object showPasswordSlot = composer.R();
            if (showPasswordSlot == empty) {
                showPasswordSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(showPasswordSlot);
            }
            // This flag is passed only to the focus StateSetter on the email field and is read
            // only to pick the field's border colour.
            y0.u0_2 showPassword = (y0.u0_2) showPasswordSlot;
            String emailValue = (String) email.getValue();
            // The email text is passed through cc.j_2.V and then lower-cased with Locale.ROOT, so
            // every action that captures emailKey gets the same value however the user typed the
            // case, and the result does not change with the device locale.
            String emailKey = cc.j_2.V(emailValue).toString().toLowerCase(Locale.ROOT);
            Integer value = attempts.g();
            Object errorEffect = composer.R();
            if (errorEffect == empty) {
                errorEffect = new DemoSequence(codeError, null, 4);
                composer.o0(errorEffect);
            }
            // The attempts value is the key here, so each bump of attempts (for example through
            // setValueAndIncrement, which adds one) pairs a new key with the DemoSequence built
            // over codeError.
            y0.q_2.i(value, (ub.p_2) errorEffect, composer);
            Integer cooldownKey = cooldown.g();
            Object cooldownEffect = composer.R();
            if (cooldownEffect == empty) {
                // ResendCooldown is built over both cooldown and resendCooldown and keyed on
                // cooldown, matching restartCountdown, which sets a countdown and bumps its
                // trigger by one.
                cooldownEffect = new ResendCooldown(cooldown, resendCooldown, null, 0);
                composer.o0(cooldownEffect);
            }
            y0.q_2.i(cooldownKey, (ub.p_2) cooldownEffect, composer);
            Object startupEffect = composer.R();
            if (startupEffect == empty) {
                startupEffect = new AppStartupCoroutine(2, null, 5);
                composer.o0(startupEffect);
            }
            ub.p_2 function2 = (ub.p_2) startupEffect;
            // Unit never changes, so this startup task is keyed only once for the life of the
            // slot.
            y0.q_2.i(kotlin.Unit.INSTANCE, function2, composer);
            VerifyStep currentStep = (VerifyStep) step.getValue();
            VerifyStep submitting = VerifyStep.Submitting;
            VerifyStep sending = VerifyStep.Sending;
            VerifyStep checking = VerifyStep.Checking;
            // Checking, Sending and Submitting count as loading; during these the primary button
            // shows its spinner and refuses taps, and the email field, focus highlight and resend
            // link are disabled.
            boolean isLoading = currentStep == checking || (VerifyStep) step.getValue() == sending || (VerifyStep) step.getValue() == submitting;
            // The code phase covers Confirm and Sending; it shows the existing/new account verdict
            // and keeps the email field dimmed without hiding it.
            boolean isCodePhase = (VerifyStep) step.getValue() == VerifyStep.Confirm || (VerifyStep) step.getValue() == sending;
            VerifyStep stepForCode = (VerifyStep) step.getValue();
            VerifyStep codeStep = VerifyStep.Code;
            boolean codeEditable;
            // The code inputs replace the email field only in Code and Submitting; both Input and
            // Checking, as well as Confirm and Sending, keep the email layout.
            if (stepForCode != codeStep && (VerifyStep) step.getValue() != submitting) {
                codeEditable = false;
            } else {
                codeEditable = true;
            }
            // Input and Checking show "continue"; every later step shows "signIn" or
            // "createAccount" depending on isExisting.
            String primaryLabel = (VerifyStep) step.getValue() != inputStep && (VerifyStep) step.getValue() != checking
                    ? ((Boolean) isExisting.getValue()).booleanValue() ? LoginEmailMessages.translate("login.email.signIn")
                    : LoginEmailMessages.translate("login.email.createAccount") : LoginEmailMessages.translate("login.email.continue");
            // The six-character check applies only while the code inputs are shown. Example: step
            // Code with code "12345" disables the button, "123456" enables it; in step Input the
            // button is enabled even with an empty email.
            boolean primaryEnabled = !isLoading && (!codeEditable || ((String) code.getValue()).length() == 6);
            VerifyStep stepKey = (VerifyStep) step.getValue();
            boolean handleChanged = composer.g(handle);
            Object stepEffect = composer.R();
            if (handleChanged || stepEffect == empty) {
                // The step task is rebuilt only when the keyboard controller changes, yet it is
                // keyed on the step value, so each step change pairs the current step with it.
                stepEffect = new MultiStepSuspendTask(sendCooldownJob, handle, resendCooldownJob, step, null, 16);
                composer.o0(stepEffect);
            }
            y0.q_2.i(stepKey, (ub.p_2) stepEffect, composer);
            x.b0_2 fillSize = x.u1_2.c;
            // The outer box fills its space with the theme background and is tagged "login.email"
            // as the sheet's root.
            n1.r_2 displayBg = n2.g0_2.q(r.p_2.f(modifier3.g(fillSize), ColorSchemesKt.backgroundColor(composer), u1.e0_2.b), "login.email");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentLocals = composer.m();
            n1.r_2 materialized = n1.a_2.c(displayBg, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(currentLocals, setLocals, composer);
            Integer compoundKey = compoundKeyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compoundKey, setKeyHash);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            n1.r_2 columnMod = x.c_2.B(fillSize);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.i_2.c;
            n1.h_2 startAlignment = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer.m();
            n1.r_2 materialized2 = n1.a_2.c(columnMod, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setPolicy, composer);
            y0.q_2.M(currentLocals2, setLocals, composer);
            y0.q_2.y(composer, compoundKeyHash2, setKeyHash);
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(materialized2, m2.f_2.d(), composer);
            float smallGap = 8;
            // The close button area is 44 in size, inset by 8 on the start and top edges only.
            n1.r_2 closeBase = x.u1_2.m(x.c_2.A(base, smallGap, smallGap, 0.0F, 0.0F, 12), 44);
            boolean dismissChanged = composer.i(onDismiss);
            Object closeSlot = composer.R();
            if (dismissChanged || closeSlot == empty) {
                // Kind 17 wraps onDismiss; it is rebuilt when onDismiss changes, so the close
                // button never calls a stale callback.
                closeSlot = new TrackingAction((ub.Function0) onDismiss, 17);
                composer.o0(closeSlot);
            }
            n1.r_2 closeMod = n2.g0_2.q(BackgroundKt.clickableRipple(closeBase, 0.0F, false, (ub.a_2) closeSlot, 3), "login.email.closeButton");
            k2.r0_2 closePolicy = x.o_2.d(n1.c_2.k, false);
            int compoundKeyHash3 = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap currentLocals3 = composer.B();
            n1.r_2 materialized3 = n1.a_2.c(closeMod, composer);
            m2.e_2 closeFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(closeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.e(composer, closePolicy, composer, currentLocals3, compoundKeyHash3), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(materialized3, m2.f_2.d(), composer);
            androidx.compose.ui.graphics.vector.ImageVector closeIcon = AppIcons.getClose();
            v0.k_2.a(48, ColorSchemesKt.monochromeDarkColor(composer), closeIcon, null,
                    x.u1_2.m(base, IconSizeKt.scaledSize(17, AppIcons.getClose())), composer);
            composer.t();
            // The content column takes the x.w_2.a factor of 1.0 and padding of 32 on both sides,
            // 24 on top and 40 at the bottom; the same factor is applied to the spacer before the
            // actions.
            n1.r_2 display = x.w_2.a(x.u1_2.f(base), 1.0F);
            float horizontalPadding = 32;
            n1.r_2 progress = x.c_2.z(display, horizontalPadding, 24, horizontalPadding, 40);
            x.v_2 contentPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int compoundKeyHash4 = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap currentLocals4 = composer.B();
            n1.r_2 materialized4 = n1.a_2.c(progress, composer);
            m2.e_2 contentFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(contentFactory);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, contentPolicy, composer, currentLocals4, compoundKeyHash4), composer, composer, materialized4);
            // The title switches as soon as the step enters Code, while the subtitle below also
            // switches on codeEditable.
            String it = LoginEmailMessages.translate(codeEditable ? "login.email.code.title" : "login.email.title");
            long titleSize = TextSizes.toSp(24);
            b3.k_2 titleWeight = ThemeColors.getTextStyleTitle();
            v0.k1.a(it, null, ColorSchemesKt.monochromeDarkColor(composer), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597440, 0, 262058);
            String subtitle;
            if (codeEditable) {
                // The code subtitle is formatted with the lower-cased emailKey, not the raw email
                // text, so a mixed-case entry is shown in lower case here.
                subtitle = LoginEmailMessages.formatMessage(emailKey, "login.email.code.subtitle");
            } else {
                subtitle = LoginEmailMessages.translate("login.email.subtitle");
            }
            long subtitleSize = TextSizes.toSp(15);
            long subtitleColor = ColorSchemesKt.mutedGrayColor(composer);
            v0.k1.a(subtitle, x.c_2.A(base, 0.0F, smallGap, 0.0F, 28, 5), subtitleColor, subtitleSize, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 262120);
            if (!codeEditable) {
                composer.f0(2141381244);
                f0.e_2 pillStyles = f0.f_2.b(10);
                boolean inputEnabled;
                // The email field takes input only in Input, Code and Submitting of the non-code
                // layout, which in practice means step Input, since Checking is loading and
                // Confirm and Sending are the code phase.
                if (!isCodePhase && !isLoading) {
                    inputEnabled = true;
                } else {
                    inputEnabled = false;
                }
                // The pill is 50 high with the same 10 shape as the primary button, dimmed to 0.6
                // whenever input is disabled.
                n1.r_2 modifier2 = r1.h_2.c(r1.h_2.a(x.u1_2.g(x.u1_2.f(base), 50), inputEnabled ? 1.0F : 0.6F), pillStyles);
                float borderWidth = 1;
                long borderColor;
                // Each branch opens its own composer.f0 key and closes it with composer.u(), so
                // both colour paths stay balanced.
                if ((Boolean) showPassword.getValue()) {
                    composer.f0(-208002764);
                    borderColor = ((Boolean) composer.k(ContentColorLocal.Current)).booleanValue() ? u1.e0_2.d(4278879487L)
                            : u1.e0_2.d(4278221567L);
                    composer.u();
                } else {
                    composer.f0(-208000750);
                    borderColor = AnimationUtils.pickColor(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer);
                    composer.u();
                }
                n1.r_2 fieldBox = x.c_2.y(r.p_2.h(modifier2, borderWidth, borderColor, pillStyles), 16, 0.0F, 2);
                k2.r0_2 fieldPolicy = x.o_2.d(n1.c_2.j, false);
                int compoundKeyHash5 = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap currentLocals5 = composer.B();
                n1.r_2 materialized5 = n1.a_2.c(fieldBox, composer);
                m2.e_2 fieldFactory = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(fieldFactory);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.e(composer, fieldPolicy, composer, currentLocals5, compoundKeyHash5), composer, composer, materialized5);
                String emailText = (String) email.getValue();
                g0.t0 keyboardOptions = new g0.t0(0, 6, 0, 121);
                long textSize = TextSizes.toSp(16);
                long textColor = ColorSchemesKt.monochromeDarkColor(composer);
                x2.o0_2 textStyle = new x2.o0_2(textColor, textSize, null, null, 0L, null, 0, 0L, null, 0, 16777212);
                u1.v0_2 brush = new u1.v0_2(ColorSchemesKt.monochromeDarkColor(composer));
                // Attaching sendCooldownJob here is what ties the step task and this field
                // together.
                n1.r_2 core = s1.d_2.j(x.u1_2.f(base), sendCooldownJob);
                Object focusSlot = composer.R();
                if (focusSlot == empty) {
                    // The StateSetter (kind 24) over showPassword is passed through s1.d_2.s, so
                    // the border colour follows whatever that callback writes.
                    focusSlot = new StateSetter(showPassword, 24);
                    composer.o0(focusSlot);
                }
                n1.r_2 emailFieldMod = n2.g0_2.q(s1.d_2.s(core, (ub.l_2) focusSlot), "login.email.emailField");
                Object changeSlot = composer.R();
                if (changeSlot == empty) {
                    // Each text change goes through the StateSetter (kind 25) into email, which
                    // also changes emailKey on the next pass and rebuilds the actions keyed on it.
                    changeSlot = new StateSetter(email, 25);
                    composer.o0(changeSlot);
                }
                ub.l_2 field = (ub.l_2) changeSlot;
                // The field's enabled flag is inputEnabled, so the email can't be edited in the
                // code phase or while loading, though it stays visible.
                g0.j_2.b(emailText, field, emailFieldMod, inputEnabled, textStyle, keyboardOptions, null, true, 0, 0, null, null, brush, null,
                        composer, 100663344, 0, 48784);
                // The placeholder is drawn inside the same box as the field only while the email
                // is empty, so it disappears with the first character typed.
                if (((String) email.getValue()).length() == 0) {
                    composer.f0(799979172);
                    String placeholder = LoginEmailMessages.translate("login.email.placeholder");
                    long placeholderSize = TextSizes.toSp(16);
                    v0.k1.a(placeholder, null, ColorSchemesKt.monochromeDarkColor(composer), placeholderSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262122);
                    composer.u();
                } else {
                    composer.f0(800214462);
                    composer.u();
                }
                composer.t();
                composer.u();
            } else {
                composer.f0(2143631162);
                // The highlighted cell is the next empty one, capped at the last. Example: ""
                // gives 0, "123" gives 3, and "123456" gives 5, so the last cell stays highlighted
                // when the code is full.
                int focusedIndex = Math.min(((String) code.getValue()).length(), 5);
                n1.r_2 hostWeight = x.u1_2.f(base);
                boolean rowClickChanged = composer.h(isLoading) | composer.g(handle);
                Object codeRowSlot = composer.R();
                if (rowClickChanged || codeRowSlot == empty) {
                    // Tapping anywhere on the digit row runs DismissAction with the loading flag,
                    // the keyboard controller and the code field's object; it is rebuilt when
                    // either of the first two changes.
                    codeRowSlot = new DismissAction(isLoading, handle, resendCooldownJob, 0);
                    composer.o0(codeRowSlot);
                }
                n1.r_2 codeRowMod = BackgroundKt.clickableRipple(hostWeight, 1.0F, false, (ub.a_2) codeRowSlot, 2);
                float cellGap = 12;
                x.p1_2 cellsPolicy = x.n1_2.a(x.i_2.i(cellGap, columnAlignment), rowAlignment, composer, 54);
                int compoundKeyHash5 = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap currentLocals5 = composer.B();
                n1.r_2 materialized5 = n1.a_2.c(codeRowMod, composer);
                m2.e_2 cellsFactory = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(cellsFactory);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.g(composer, cellsPolicy, composer, currentLocals5, compoundKeyHash5), composer, composer, materialized5);
                composer.f0(1684470108);
                // Exactly six cells are always drawn whatever the code length; the hidden field
                // holds the real text and the cells only mirror it.
                for (int index = 0; index < 6; index++) {
                    String codeText = (String) code.getValue();
                    Character chOrNull;
                    // Positions past the end of the code become an empty digit. Example: code "12"
                    // gives "1", "2" and four empty cells.
                    if (index >= 0 && index < codeText.length()) {
                        chOrNull = codeText.charAt(index);
                    } else {
                        chOrNull = null;
                    }
                    String digit;
                    if (chOrNull == null || (digit = String.valueOf(chOrNull.charValue())) == null) {
                        digit = "";
                    }
                    boolean focused;
                    // No cell is highlighted while loading, so during Submitting the row shows no
                    // cursor.
                    if (focusedIndex == index && !isLoading) {
                        focused = true;
                    } else {
                        focused = false;
                    }
                    // The error flag is shared: every cell is marked when codeError holds any
                    // message, not only the cell that caused it.
                    boolean hasError = (String) codeError.getValue() != null;
                    FieldCells.drawDigitCell(digit, focused, hasError, AnimationUtils.pickColor(u1.e0_2.d(4294111991L), u1.e0_2.d(4280032286L), composer),
                            AnimationUtils.pickColor(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer),
                            ((Boolean) composer.k(ContentColorLocal.Current)).booleanValue() ? u1.e0_2.d(4278879487L) : u1.e0_2.d(4278221567L),
                            null, composer, 0);
                }
                composer.u();
                composer.t();
                String codeText = (String) code.getValue();
                // The hidden field accepts typing only in step Code; in Submitting it is shown but
                // locked, so the code can't change while it is being checked.
                boolean isCodeEnabled = (VerifyStep) step.getValue() == codeStep;
                g0.t0 codeKeyboardOptions = new g0.t0(0, 3, 0, 123);
                long hiddenTextSize = TextSizes.toSp(1);
                long hiddenColor = u1.e0_2.r();
                x2.o0_2 hiddenStyle = new x2.o0_2(hiddenColor, hiddenTextSize, null, null, 0L, null, 0, 0L, null, 0, 16777212);
                u1.v0_2 hiddenBrush = new u1.v0_2(u1.e0_2.r());
                // The real code field is a 1dp, almost transparent input behind the digit cells.
                n1.r_2 codeMod = n2.g0_2.q(s1.d_2.j(r1.h_2.a(x.u1_2.m(base, 1), 0.001F), resendCooldownJob), "login.email.codeField");
                // The change handler is rebuilt when the scope, the keyboard controller, emailKey
                // or the success callback changes, so it never submits for an outdated email.
                boolean codeChangeChanged = composer.i(scope) | composer.g(handle) | composer.g(emailKey) | composer.g(onChange2);
                Object codeChangeSlot = composer.R();
                if (codeChangeChanged || codeChangeSlot == empty) {
                    // It captures the same eight values that submitCode takes, in the roles scope,
                    // emailKey, handle, callback, step, code, codeError and attempts.
                    WordSelectionAction onCodeChange = new WordSelectionAction(scope, emailKey, handle, onChange2, step, codeError, code, attempts);
                    composer.o0(onCodeChange);
                    codeChangeSlot = onCodeChange;
                }
                ub.l_2 onReview = (ub.l_2) codeChangeSlot;
                g0.j_2.b(codeText, onReview, codeMod, isCodeEnabled, hiddenStyle, codeKeyboardOptions, null, true, 0, 0, null, null, hiddenBrush,
                        null, composer, 102236160, 24576, 48784);
                float hintPadding = 2;
                n1.r_2 expireBar = x.c_2.A(x.u1_2.f(base), hintPadding, cellGap, hintPadding, 0.0F, 8);
                x.p1_2 hintPolicy = x.n1_2.a(x.i_2.f, rowAlignment, composer, 54);
                int compoundKeyHash6 = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap currentLocals6 = composer.B();
                n1.r_2 materialized6 = n1.a_2.c(expireBar, composer);
                m2.e_2 hintFactory = r.o_2.n(m2.g_2.c, composer);
                if (composer.F()) {
                    composer.l(hintFactory);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.g(composer, hintPolicy, composer, currentLocals6, compoundKeyHash6), composer, composer, materialized6);
                // The hint is formatted from the current expiresIn value, so it changes each time
                // that counter changes.
                String expiresHint = LoginEmailMessages.formatMessage(expiresIn.g(), "login.email.code.expiresHint");
                long hintSize = TextSizes.toSp(13);
                v0.k1.a(expiresHint, null,
                        AnimationUtils.pickColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer),
                        hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                boolean isSendResend;
                // Resend is active only when the countdown has reached zero or below and nothing
                // is loading; otherwise the link is drawn at 0.4 alpha and its clickable gets
                // false.
                if (resendCooldown.g() <= 0 && !isLoading) {
                    isSendResend = true;
                } else {
                    isSendResend = false;
                }
                // While the countdown is positive the label shows the remaining value. Example:
                // resendCooldown 30 formats "resendIn" with 30; at 0 it shows the plain "resend"
                // text.
                String canResend = resendCooldown.g() > 0
                        ? LoginEmailMessages.formatMessage(Integer.valueOf(resendCooldown.g()), "login.email.code.resendIn")
                        : LoginEmailMessages.translate("login.email.code.resend");
                long resendLabel = TextSizes.toSp(13);
                b3.k_2 resendWeight = ThemeColors.getTextStyleHeadline();
                long resendColor = AnimationUtils.pickColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                n1.r_2 resendClick = r1.h_2.a(base, isSendResend ? 1.0F : 0.4F);
                boolean resendChanged = composer.i(scope) | composer.g(emailKey);
                Object resendSlot = composer.R();
                if (resendChanged || resendSlot == empty) {
                    // The resend action captures the error, step, code, expiry, cooldown and
                    // attempts states so it can reset them together; it is rebuilt only when the
                    // scope or emailKey changes.
                    resendSlot = new StudyAction((coroutines.CoroutineScope) scope, (app.compose.state.MutableState2) codeError, (app.compose.state.MutableState2) step, emailKey,
                            (app.compose.state.MutableIntState) expiresIn, (app.compose.state.MutableIntState) resendCooldown, (app.compose.state.MutableIntState) cooldown,
                            (app.compose.state.MutableState2) code, (app.compose.state.MutableIntState) attempts);
                    composer.o0(resendSlot);
                }
                n1.r_2 resendMod = n2.g0_2.q(BackgroundKt.clickableRipple(resendClick, 0.0F, isSendResend, (ub.a_2) resendSlot, 1),
                        "login.email.resendButton");
                v0.k1.a(canResend, resendMod, resendColor, resendLabel, resendWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 262056);
                composer.t();
                composer.u();
            }
            // The verdict line reads isExisting, the same flag that picks the button label, so
            // text and button always agree on sign-in versus account creation.
            if (isCodePhase) {
                composer.f0(-2146491175);
                String verdict = LoginEmailMessages.translate(((Boolean) isExisting.getValue()).booleanValue() ? "login.email.existing"
                        : "login.email.new");
                long verdictSize = TextSizes.toSp(14);
                long verdictLineHeight = TextSizes.toSp(20);
                long verdictColor = AnimationUtils.pickColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)),
                        composer);
                float verdictPadding = 2;
                v0.k1.a(verdict, n2.g0_2.q(x.c_2.A(base, verdictPadding, 12, verdictPadding, 0.0F, 8), "login.email.verdict"), verdictColor,
                        verdictSize, null, null, 0L, null, null, verdictLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260072);
                composer.u();
            } else {
                composer.f0(-2146038947);
                composer.u();
            }
            // The error block is visible exactly while codeError is non-null; enter and exit are
            // built from the same p.d_2.p(250, ...) spec with the 0.95 factor, so they mirror each
            // other.
            o.z_2.c((String) codeError.getValue() != null, null,
                    o.q0_2.b(p.d_2.p(250, 0, null, 6), 2).a(o.q0_2.d(p.d_2.p(250, 0, null, 6), 0.95F, 4)),
                    o.q0_2.c(p.d_2.p(250, 0, null, 6), 2).a(o.q0_2.e(p.d_2.p(250, 0, null, 6), 0.95F, 4)), null,
                    g1.k_2.d(-181357715, new ScreenContent(codeError, 12), composer), composer, 1572870);
            x.c_2.f(x.w_2.a(base, 1.0F), composer);
            n1.r_2 actionsMod = x.u1_2.f(base);
            x.v_2 actionsPolicy = x.u_2.a(x.i_2.g(12), columnAlignment, composer, 54);
            int compoundKeyHash7 = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap currentLocals7 = composer.B();
            n1.r_2 materialized7 = n1.a_2.c(actionsMod, composer);
            m2.e_2 actionsFactory = r.o_2.n(m2.g_2.c, composer);
            if (composer.F()) {
                composer.l(actionsFactory);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, actionsPolicy, composer, currentLocals7, compoundKeyHash7), composer, composer, materialized7);
            // Six keys decide whether the submit handler is rebuilt; the loading flag is not one
            // of them, because primaryButton already blocks taps while loading.
            boolean submitChanged = composer.h(codeEditable) | composer.g(handle) | composer.i(scope) | composer.g(emailKey) | composer.g(onChange2)
                    | composer.h(isCodePhase);
            Object submitSlot = composer.R();
            if (submitChanged || submitSlot == empty) {
                // The submit handler receives both layout flags and fifteen values in all, because
                // the same button advances the email steps and submits the code.
                LoginSubmitAction click = new LoginSubmitAction(codeEditable, isCodePhase, handle, scope, step, code, codeError,
                        emailKey, onChange2, attempts, expiresIn, resendCooldown, cooldown, email, isExisting);
                composer.o0(click);
                submitSlot = click;
            }
            // Passing 0 as changed makes primaryButton compute all of its own flags from its
            // arguments.
            primaryButton(primaryLabel, primaryEnabled, isLoading, (ub.a_2) submitSlot, composer, 0);
            // The && binds tighter than ||, so the change link shows only when the sheet is in the
            // code phase or the code layout and nothing is loading, in practice Confirm and Code.
            if (!isCodePhase && !codeEditable || isLoading) {
                composer.f0(-1807119757);
                composer.u();
            } else {
                composer.f0(-1807734518);
                String changeLabel = LoginEmailMessages.translate("login.email.change");
                long changeSize = TextSizes.toSp(13);
                long changeColor = AnimationUtils.pickColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)),
                        composer);
                Object resetSlot = composer.R();
                if (resetSlot == empty) {
                    // The reset action is created once; the four states it holds are themselves
                    // remembered slots, so they stay the same objects across passes.
                    resetSlot = new VerifyResetAction(codeError, code, resendCooldown, step);
                    composer.o0(resetSlot);
                }
                v0.k1.a(changeLabel, n2.g0_2.q(BackgroundKt.clickableRipple(base, 0.0F, false, (ub.a_2) resetSlot, 3), "login.email.changeButton"),
                        changeColor, changeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                composer.u();
            }
            // These four calls close, in reverse order, the action column, the content column, the
            // outer column and the root box.
            composer.t();
            composer.t();
            composer.t();
            composer.t();
        } else {
            composer.Z();
            modifier3 = modifier;
            onChange2 = onChange;
        }
        y0.n1_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The recompose lambda receives the resolved modifier3 and onChange2 with the caller's
            // original changed value.
            endRestartGroup.e(new ComposeLambda3(onDismiss, modifier3, (Object) onChange2, changed, 15));
        }
    }

    /**
     * Stores the new text and then adds one to counter. Example: counter 2 becomes 3, so any key
     * built from the counter gets a new value even when the text equals the old one.
     */
    public static final void setValueAndIncrement(y0.u0_2 state, y0.b1_2 counter, String it) {
        state.setValue(it);
        counter.h(counter.g() + 1);
    }

    /** Verifies the entered code once it is complete and the code step is active. */
    public static final void submitCode(fc.y_2 scope, String emailKey, androidx.compose.ui.platform.SoftwareKeyboardController handle, ub.a_2 onSubmit, y0.u0_2 step, y0.u0_2 code,
            y0.u0_2 codeError, y0.b1_2 attempts) {
        // Nothing happens unless the step is exactly Code and the code has six characters.
        // Example: "12345" is ignored, and a second call after a submit sees Submitting and
        // returns.
        if ((VerifyStep) step.getValue() == VerifyStep.Code && ((String) code.getValue()).length() == 6) {
            codeError.setValue(null);
            // Clearing the error before moving to Submitting hides the error block and the error
            // marks on the cells while the check runs; Submitting also locks the hidden field and
            // disables the button.
            step.setValue(VerifyStep.Submitting);
            // The controller can be null, for example when none is provided, so it is cast to
            // n2.h1_2 and its a() called only when one exists.
            if (handle != null) {
                ((n2.h1_2) handle).a();
            }
            // The coroutine receives the code, step, error and attempts states, so it can record
            // the outcome on the same objects the sheet draws from.
            fc.a0_2.u(scope, null, new ActionCoroutine(emailKey, onSubmit, code, step, codeError, attempts, null), 3);
        }
    }

    /** Sets the countdown (at least 1) and bumps the trigger that restarts it. */
    public static final void restartCountdown(y0.b1_2 countdown, y0.b1_2 trigger, int it) {
        // Values below 1 are raised to 1. Examples: 0 becomes 1, -5 becomes 1, 30 stays 30.
        countdown.h(it < 1 ? 1 : it);
        // The trigger is bumped even when the countdown value is unchanged, so calling with 30
        // twice in a row still gives a new trigger value each time.
        trigger.h(trigger.g() + 1);
    }

    /** The email sheets' top-bar done action (ScreenContent kinds 14, 18 and 20), composer passed in. */
    public static void loginAction(kotlin.jvm.functions.Function0 onClick, n1.r_2 modifier, String label, y0.p_2 composer, int changed) {
        app.ui.ScreenActions.done(modifier, onClick, composer);
    }
}
