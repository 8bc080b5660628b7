/*
 * Draws an invitation-code entry screen. Six display cells mirror one nearly invisible text field,
 * and the screen also holds a ticket image, a title and subtitle, a status line and two
 * confirmation dialogs. invitationScreen remembers the shared state holders (digit list,
 * submitting flag, error text, success and ineligible flags and messages, redeemed flag and shake
 * value). It hands them to CodeEntryLambda and to the dialog actions, and onCodeRejected and
 * clearCodeInputs take the same kinds of holders and write to them. drawDigitCell, drawPulseRing
 * and ticketIcon are drawing calls used by the screen. Each of these four composable functions
 * ends by storing an object built from its own arguments into the value returned by composer.v().
 * formatDiscount and afterInvitationRedeemed are standalone helpers that no other method here
 * calls.
 */
package app.lessons;

import android.os.Build;
import android.os.Vibrator;

import app.auth.ButtonAction;
import app.auth.ContentAction;
import app.auth.ShakeStep;
import app.compat.AssetImages;
import app.compat.ClickModifiers;
import app.compat.LocalizedStrings;
import app.compat.AnimationUtils;
import app.vibration.VibrationFactory;
import app.compose.lambda.AppSuspendLambda;
import app.compose.lambda.FocusInputAction;
import app.drawing.GlowDrawer;
import app.drawing.StatusContent;
import app.error.AlertButton;
import app.error.ButtonComponents;
import app.ui3.ProfileScreenKt;
import app.error.ButtonStyle;
import app.dictionary.CodeEntryLambda;
import app.events.KeyboardAction;
import app.events.StateResetAction;
import app.language.LanguageManager;
import app.nav.NavDefaults;
import app.nav.NavStack;
import app.screens.InvitationScreenRecompose;
import app.service.SessionManager;
import app.service.VibrationHelper;
import app.tasks.ResetAfterErrorTask;
import app.theme.ContentColorLocal;
import app.theme.TextStyles;
import app.share.AsyncAction;
import app.ui.DialogConfirmAction;
import app.ui.IndexedInvoker;
import app.ui.ReleaseAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly; callers use
 * its functions through the class name.
 */
public abstract class InvitationUi {
    /**
     * Draws one box of the code row, where an empty digit marks an unfilled cell. The error,
     * active and idle colours are chosen inside, so callers pass only the palette and the two
     * flags. The modifier argument is used only on the skip path; the drawn cell builds its own
     * modifier from n1.o_2.b.
     */
    public static final void drawDigitCell(String digit, boolean isActive, boolean hasError, long bgColor,
            long borderColor, long accentColor, n1.r_2 modifier, y0.p_2 composer, int changed) {
        // Throws NullPointerException at once for a null digit, before any composer call, so the
        // length() checks below need no null test.
        digit.getClass();
        composer.g0(-463928147);
        int dirty;
        // flags packs a field per parameter: digit in bits 1-2, isActive in 4-5, hasError in 7-8,
        // bgColor in 10-11, borderColor in 13-14 and accentColor in 16-17. A field is filled from
        // the composer only when the caller left its bits in changed at zero; otherwise the
        // caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.g(digit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(hasError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(bgColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(borderColor) ? 16384 : 8192;
        }
        // Besides the accentColor field, 0x180000 sets bits 19 and 20 whatever the caller passed.
        int flags = ((0x30000 & changed) == 0 ? dirty | (composer.f(accentColor) ? 131072 : 65536) : dirty) | 0x180000;
        n1.r_2 usedModifier;
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and
        // 19 are all set. For example, if changed is 0 and every field took its lower value, the
        // masked sum is 2+16+128+1024+8192+65536+524288 = 599186, so it is false.
        if (composer.W(flags & 1, (0x92493 & flags) != 599186)) {
            // The darkTheme local is read again here to pick between two fixed error colour
            // values, so callers cannot override the error colour.
            long errorColor = u1.e0_2.d(((Boolean) composer.k(ContentColorLocal.darkTheme)).booleanValue() ? 4294919482L : 4294916912L);
            // Border priority is hasError first (errorColor passed through u1.u_2.c with 0.7),
            // then an empty active cell (accentColor), else borderColor. An error therefore hides
            // the active highlight, and a filled active cell keeps the plain border.
            long targetBorder = hasError ? u1.u_2.c(0.7F, errorColor) : isActive && digit.length() == 0 ? accentColor : borderColor;
            // Filled cells use bgColor as given, and empty cells use bgColor passed through
            // u1.u_2.c with 0.6. The background, border and stroke values are each wrapped in a
            // labelled State whose getValue() is read when the modifier is built.
            androidx.compose.runtime.State background = o.d1_2.a(digit.length() > 0 ? bgColor : u1.u_2.c(0.6F, bgColor), p.d_2.p(100, 0, null, 6),
                    "digit-bg", composer, 432);
            androidx.compose.runtime.State border = o.d1_2.a(targetBorder, p.d_2.p(120, 0, null, 6), "digit-border", composer, 432);
            // The stroke is 2 for the empty active cell and 1.5 otherwise, the same condition that
            // selects accentColor above and the cursor bar below.
            androidx.compose.runtime.State stroke = p.e_2.a(isActive && digit.length() == 0 ? (float) 2 : (float) 1.5, p.d_2.p(120, 0, null, 6),
                    "digit-stroke", composer, 432);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 sized = x.u1_2.n(companion, 46, 58);
            float cornerRadius = 12;
            n1.r_2 clipped = r1.h_2.c(sized, f0.f_2.b(cornerRadius));
            long backgroundColor = ((u1.u_2) background.getValue()).a;
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            // cornerRadius 12 is passed to f0.f_2.b both for clipped and for the outer call that
            // takes the stroke and border values, so both use the same corner shape.
            n1.r_2 cellModifier = r.p_2.h(r.p_2.f(clipped, backgroundColor, rectangle), ((j3.f_2) stroke.getValue()).g,
                    ((u1.u_2) border.getValue()).a, f0.f_2.b(cornerRadius));
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(cellModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            // Each composer.i0() here is matched by a composer.r(true) at the end of its block.
            // When composer.S is set, factory goes to composer.l, otherwise composer.r0() runs.
            // The five y0.q_2 calls then apply the measure policy, locals, key hash, the m2.f_2.h
            // step and the materialized modifier, in that order, and every container in this file
            // repeats this sequence.
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // Exactly one of two keyed groups runs per call, each closed by composer.r(false). The
            // first draws the cursor bar for the empty active cell, and the second draws the digit
            // text in every other case, including an empty inactive cell, which shows an empty
            // string.
            if (digit.length() == 0 && isActive) {
                composer.f0(-1291336899);
                // Cursor bar shown in the empty active cell.
                x.o_2.a(r.p_2.f(r1.h_2.c(x.u1_2.n(companion, 2, 26), f0.f_2.b(1)), u1.u_2.c(0.8F, accentColor), rectangle),
                        composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1291014406);
                // The digit uses size 26, with a base style built with b3.k_2.m and then adjusted
                // with b3.k_2.l. flags & 0xe passes the digit's own bits on to v0.k1.a.
                Number fontSize = 26;
                x2.o0_2 digitStyle = x2.o0_2.a(new x2.o0_2(0L, m8.w7_2.f(fontSize.floatValue(), 4294967296L), b3.k_2.m,
                        null, 0L, null, 0, 0L, null, 0, 16777177), 0L, 0L, b3.k_2.l, 0L, null, 0L, null, 0, 16777179);
                v0.k1.a(digit, null, AnimationUtils.themed(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, digitStyle, composer, flags & 0xe, 0,
                        131066);
                composer.r(false);
            }
            composer.r(true);
            // Records companion, not the caller's modifier, for the re-invocation object below.
            usedModifier = companion;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        // When composer.v() returns a value, its d field gets a ButtonAction built from the same
        // arguments and the original changed, so the cell can be called again with identical
        // inputs.
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ButtonAction(digit, isActive, hasError, bgColor, borderColor, accentColor, usedModifier,
                    changed);
        }
    }

    /**
     * Paints the screen backdrop: a GlowDrawer layer over the whole box, then a gradient band near
     * the top and one near the bottom, both built from fadeColor. invitationScreen passes its own
     * screen background as fadeColor. lineWidth and spacing are overwritten with 4 and 24 whenever
     * it draws, so values passed in reach ContentAction only after a skip.
     */
    public static final void drawPulseRing(long glowColor, long fadeColor, n1.r_2 modifier, float lineWidth,
            float spacing, y0.p_2 composer, int changed) {
        // These are the first and last stop positions, shared by both bands.
        Float stopEnd = 1.0F;
        Float stopStart = 0.0F;
        composer.g0(1788912813);
        // glowColor goes to bits 1-2 and fadeColor to bits 4-5, and 0x6c00 sets bits 10, 11, 13
        // and 14 unconditionally. Unlike drawDigitCell, the composer is asked about both colours
        // even when the caller already set their bits.
        int flags = changed | (composer.f(glowColor) ? 4 : 2) | (composer.f(fadeColor) ? 32 : 16) | 0x6c00;
        // flags & 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and bits 10 and 13 are already set by
        // 0x6c00. The test is therefore false only with bit 0 clear and bits 1, 4 and 7 set; for
        // example, changed 0x80 with both colour queries false gives 0x6c92, masked to 0x2492 =
        // 9362.
        if (composer.W(flags & 1, (flags & 0x2493) != 9362)) {
            lineWidth = 4;
            spacing = 24;
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            x.b0_2 fillMaxSize = x.u1_2.c;
            // Is 1 only when the three low bits of flags are exactly 4. If changed already carried
            // bit 1, the OR gives 6 and the drawer is not rebuilt for that reason.
            int colorChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object drawer = composer.R();
            // lineWidth and spacing are fixed constants in this branch, so glowColor is the only
            // input that needs a rebuild check. Otherwise the stored drawer is reused.
            if (colorChanged != 0 || drawer == y0.l_2.a) {
                drawer = new GlowDrawer(glowColor, lineWidth, spacing);
                composer.o0(drawer);
            }
            // The glow is the first child of this box, and the two bands are added after it.
            r.p_2.a(fillMaxSize, (ub.l_2) drawer, composer, 6);
            n1.o_2 companion = n1.o_2.b;
            // Top band fades from the full color to transparent.
            n1.r_2 topBand = x.u1_2.g(x.u1_2.e(companion, 1.0F), 180);
            // There are five stops at 0, 0.3, 0.6, 0.85 and 1. The middle colours are fadeColor
            // with its u1.u_2.e value scaled by 0.95, 0.7 and 0.3; for a u1.u_2.e value of 1 the
            // band runs 1, 0.95, 0.7, 0.3, 0.
            fb.j_2[] topStops = new fb.j_2[5];
            u1.u_2 topColor0 = new u1.u_2(fadeColor);
            topStops[0] = new fb.j_2(stopStart, topColor0);
            Float topStop1 = 0.3F;
            long topAlpha1 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.95F, fadeColor);
            u1.u_2 topColor1 = new u1.u_2(topAlpha1);
            topStops[1] = new fb.j_2(topStop1, topColor1);
            Float topStop2 = 0.6F;
            long topAlpha2 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.7F, fadeColor);
            u1.u_2 topColor2 = new u1.u_2(topAlpha2);
            topStops[2] = new fb.j_2(topStop2, topColor2);
            Float topStop3 = 0.85F;
            long topAlpha3 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.3F, fadeColor);
            u1.u_2 topColor3 = new u1.u_2(topAlpha3);
            topStops[3] = new fb.j_2(topStop3, topColor3);
            long topAlpha4 = u1.u_2.c(0.0F, fadeColor);
            u1.u_2 topColor4 = new u1.u_2(topAlpha4);
            topStops[4] = new fb.j_2(stopEnd, topColor4);
            n1.r_2 topGradient = r.p_2.e(topBand, w9.a_2.l(topStops, 0.0F, 0.0F, 14));
            n1.j_2 topCenter = n1.c_2.h;
            x.s_2 boxScope = x.s_2.a;
            x.o_2.a(boxScope.a(topGradient, topCenter), composer, 0);
            // Bottom band fades from transparent back to the full color.
            n1.r_2 bottomBand = x.u1_2.g(x.u1_2.e(companion, 1.0F), 200);
            long bottomAlpha0 = u1.u_2.c(0.0F, fadeColor);
            u1.u_2 bottomColor0 = new u1.u_2(bottomAlpha0);
            fb.j_2 bottomPair0 = new fb.j_2(stopStart, bottomColor0);
            Float bottomStop1 = 0.15F;
            long bottomAlpha1 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.3F, fadeColor);
            u1.u_2 bottomColor1 = new u1.u_2(bottomAlpha1);
            fb.j_2 bottomPair1 = new fb.j_2(bottomStop1, bottomColor1);
            Float bottomStop2 = 0.4F;
            long bottomAlpha2 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.7F, fadeColor);
            u1.u_2 bottomColor2 = new u1.u_2(bottomAlpha2);
            fb.j_2 bottomPair2 = new fb.j_2(bottomStop2, bottomColor2);
            Float bottomStop3 = 0.7F;
            long bottomAlpha3 = u1.u_2.c(u1.u_2.e(fadeColor) * 0.95F, fadeColor);
            u1.u_2 bottomColor3 = new u1.u_2(bottomAlpha3);
            fb.j_2 bottomPair3 = new fb.j_2(bottomStop3, bottomColor3);
            u1.u_2 bottomColor4 = new u1.u_2(fadeColor);
            x.o_2.a(boxScope.a(r.p_2.e(bottomBand, w9.a_2.l(new fb.j_2[]{bottomPair0, bottomPair1, bottomPair2,
                    bottomPair3, new fb.j_2(stopEnd, bottomColor4)}, 0.0F, 0.0F, 14)), n1.c_2.n), composer, 0);
            // Closes the box opened by composer.i0() above.
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentAction(glowColor, fadeColor, modifier, lineWidth, spacing, changed, 0);
        }
    }

    /**
     * Builds the whole screen and owns its state. titleKey, subtitleKey and noCodeKey are not read
     * when drawing; the fixed keys "invitation.title", "invitation.subtitle" and
     * "invitation.noCode" are used instead and are also what gets stored for re-invocation. Bits
     * 0x10, 0x20 and 0x40 of defaults mark onBack, onSuccess and onDone as omitted, and each
     * omitted action becomes null once drawing starts.
     */
    public static final void invitationScreen(n1.r_2 modifier, String titleKey, String subtitleKey, String noCodeKey,
            ub.a_2 onBack, ub.a_2 onSuccess, ub.a_2 onDone, y0.p_2 composer, int changed, int defaults) {
        composer.g0(2064968184);
        // 0xdb6 sets bits 1-2, 4-5, 7-8 and 10-11 for the first four parameters without asking the
        // composer.
        int flags = changed | 0xdb6;
        int backDefault = defaults & 0x10;
        ub.a_2 backAction;
        // When onBack is omitted, flags is rebuilt from changed with 0x6db6, which adds bits 13
        // and 14. Otherwise the composer is asked about onBack only when the caller left those
        // bits at zero.
        if (backDefault != 0) {
            flags = changed | 0x6db6;
            backAction = onBack;
        } else if ((changed & 0x6000) == 0) {
            backAction = onBack;
            flags |= composer.i(onBack) ? 16384 : 8192;
        } else {
            backAction = onBack;
        }
        int successDefault = defaults & 0x20;
        int flags2;
        ub.a_2 successAction;
        // onSuccess uses bits 16-17. When it is not omitted, the composer is asked regardless of
        // what changed holds there.
        if (successDefault != 0) {
            flags2 = flags | 0x30000;
            successAction = onSuccess;
        } else {
            successAction = onSuccess;
            flags2 = flags | (composer.i(onSuccess) ? 131072 : 65536);
        }
        int doneDefault = defaults & 0x40;
        int flags3;
        ub.a_2 doneAction;
        // onDone uses bits 19-20, with 0x180000 when omitted or 1048576/524288 from the composer.
        if (doneDefault != 0) {
            flags3 = flags2 | 0x180000;
            doneAction = onDone;
        } else {
            doneAction = onDone;
            flags3 = flags2 | (composer.i(onDone) ? 1048576 : 524288);
        }
        String usedNoCodeKey;
        String usedSubtitleKey;
        String usedTitleKey;
        n1.r_2 usedModifier;
        // This is the same test as in drawDigitCell: it is false only with bit 0 clear and bits 1,
        // 4, 7, 10, 13, 16 and 19 all set.
        if (composer.W(flags3 & 1, (flags3 & 0x92493) != 599186)) {
            if (backDefault != 0) {
                backAction = null;
            }
            if (successDefault != 0) {
                successAction = null;
            }
            if (doneDefault != 0) {
                doneAction = null;
            }
            NavStack navigator = (NavStack) composer.k(NavDefaults.navState);
            y0.e_2 empty = y0.l_2.a;
            ub.a_2 resolvedBack;
            // A null back action falls back to a ReleaseAction on the NavStack read from
            // NavDefaults.navState. It is rebuilt when composer.i(navigator) reports true or
            // nothing was stored yet.
            if (backAction == null) {
                composer.f0(650988125);
                boolean navigatorChanged = composer.i(navigator);
                Object popAction = composer.R();
                if (navigatorChanged || popAction == empty) {
                    popAction = new ReleaseAction(navigator, 24);
                    composer.o0(popAction);
                }
                resolvedBack = (ub.a_2) popAction;
                composer.r(false);
            } else {
                composer.f0(159546546);
                composer.r(false);
                resolvedBack = backAction;
            }
            boolean darkTheme = (Boolean) composer.k(ContentColorLocal.darkTheme);
            // Every remembered value below follows one pattern: the value from composer.R() is
            // kept unless it equals the sentinel y0.l_2.a, in which case a new one is made and
            // passed to composer.o0. The scope, focus requester and state holders have no key
            // check, so they are replaced only on that sentinel path.
            Object rememberedScope = composer.R();
            if (rememberedScope == empty) {
                rememberedScope = y0.q_2.q(composer);
                composer.o0(rememberedScope);
            }
            fc.y_2 scope = (fc.y_2) rememberedScope;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.k(n2.g1_2.p);
            Object rememberedFocus = composer.R();
            if (rememberedFocus == empty) {
                rememberedFocus = new s1.s_2();
                composer.o0(rememberedFocus);
            }
            s1.s_2 focusRequester = (s1.s_2) rememberedFocus;
            SessionManager session = SessionManager.INSTANCE;
            // userState is collected from SessionManager.userState and is one of the inputs that
            // rebuild the code handler below.
            y0.u0_2 userState = StateLookup.collect(SessionManager.userState, composer);
            // The list holds six empty strings, one per cell. The cell loop reads indexes 0 to 5
            // from this list, so every writer must keep its size at six, as clearCodeInputs does.
            Object rememberedDigits = composer.R();
            if (rememberedDigits == empty) {
                ArrayList list = new ArrayList<>(6);
                for (int slot = 0; slot < 6; slot++) {
                    list.add("");
                }
                rememberedDigits = y0.q_2.E(list);
                composer.o0(rememberedDigits);
            }
            y0.u0_2 digits = (y0.u0_2) rememberedDigits;
            // Starts false. While it is true no cell is active and the text field is disabled.
            Object rememberedSubmitting = composer.R();
            if (rememberedSubmitting == empty) {
                rememberedSubmitting = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedSubmitting);
            }
            y0.u0_2 submitting = (y0.u0_2) rememberedSubmitting;
            // Null means no error. Any non-null string, even an empty one, gives every cell the
            // error border.
            Object rememberedError = composer.R();
            if (rememberedError == empty) {
                rememberedError = y0.q_2.E(null);
                composer.o0(rememberedError);
            }
            y0.u0_2 errorMessage = (y0.u0_2) rememberedError;
            // showSuccess and successMessage drive the success dialog, and showIneligible and
            // ineligibleMessage drive the ineligible dialog. redeemed is not drawn; it is passed
            // only to CodeEntryLambda and the success confirm action.
            Object rememberedShowSuccess = composer.R();
            if (rememberedShowSuccess == empty) {
                rememberedShowSuccess = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedShowSuccess);
            }
            y0.u0_2 showSuccess = (y0.u0_2) rememberedShowSuccess;
            Object rememberedSuccessMessage = composer.R();
            if (rememberedSuccessMessage == empty) {
                rememberedSuccessMessage = y0.q_2.E("");
                composer.o0(rememberedSuccessMessage);
            }
            y0.u0_2 successMessage = (y0.u0_2) rememberedSuccessMessage;
            Object rememberedRedeemed = composer.R();
            if (rememberedRedeemed == empty) {
                rememberedRedeemed = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedRedeemed);
            }
            y0.u0_2 redeemed = (y0.u0_2) rememberedRedeemed;
            Object rememberedShowIneligible = composer.R();
            if (rememberedShowIneligible == empty) {
                rememberedShowIneligible = y0.q_2.E(Boolean.FALSE);
                composer.o0(rememberedShowIneligible);
            }
            y0.u0_2 showIneligible = (y0.u0_2) rememberedShowIneligible;
            Object rememberedIneligibleMessage = composer.R();
            if (rememberedIneligibleMessage == empty) {
                rememberedIneligibleMessage = y0.q_2.E("");
                composer.o0(rememberedIneligibleMessage);
            }
            y0.u0_2 ineligibleMessage = (y0.u0_2) rememberedIneligibleMessage;
            // Starts at 0.0F. Its d() value is read on each call and given to the x.c_2.v wrapper
            // around the cell row.
            Object rememberedShake = composer.R();
            if (rememberedShake == empty) {
                rememberedShake = p.d_2.a(0.0F);
                composer.o0(rememberedShake);
            }
            p.c_2 shakeOffset = (p.c_2) rememberedShake;
            // code is rebuilt from the current digit list on every call and becomes the text
            // field's value, so the field and the cells read the same state.
            String code = gb.l_2.G((List) digits.getValue(), "", null, null, null, 62);
            List digitList = (List) digits.getValue();
            int filledCount;
            // Counts non-empty entries anywhere in the list, not only a leading run;
            // ["1","2","","","",""] gives 2. The negative check can only trip if the counter
            // wrapped past Integer.MAX_VALUE, which six entries cannot reach.
            if (digitList != null && digitList.isEmpty()) {
                filledCount = 0;
            } else {
                Iterator iterator = digitList.iterator();
                filledCount = 0;
                while (iterator.hasNext()) {
                    if (((String) iterator.next()).length() > 0 && ++filledCount < 0) {
                        gb.m_2.m();
                        throw null;
                    }
                }
            }
            // With two filled entries the third cell (index 2) is active. With all six filled,
            // filledCount is 6 and the index is capped at 5, but drawDigitCell draws the cursor
            // only for an empty cell, so no cursor shows.
            int activeIndex = Math.min(filledCount, 5);
            long titleColor = darkTheme ? u1.u_2.d : AnimationUtils.parseHexColor("1A1A1A");
            long secondaryColor = AnimationUtils.parseHexColor("8E8E93");
            long cellBackground = AnimationUtils.parseHexColor(darkTheme ? "141414" : "FEFEFE");
            long cellBorder = AnimationUtils.parseHexColor(darkTheme ? "2C2C2E" : "E3E3E3");
            long accentColor = u1.e0_2.d(((Boolean) composer.k(ContentColorLocal.darkTheme)).booleanValue() ? 4278879487L : 4278221567L);
            long glowBase;
            float glowAlpha;
            // glowAlpha is 0.08 on dark and 0.06 on light, and it is applied to glowBase through
            // u1.u_2.c to give the glowColor handed to drawPulseRing.
            if (darkTheme) {
                glowBase = u1.u_2.d;
                glowAlpha = 0.08F;
            } else {
                glowBase = u1.u_2.b;
                glowAlpha = 0.06F;
            }
            long glowColor = u1.u_2.c(glowAlpha, glowBase);
            long screenBackground = AnimationUtils.parseHexColor(darkTheme ? "000000" : "F0F0F0");
            WeakHashMap insetsCache = x.f2_2.w;
            // insetPadding is read through x.m0_2.e and x.c_2.h. bottomPadding combines it with 32
            // through m8.n7_2.d and is used only as the bottom padding of the no-code text.
            float insetPadding = x.c_2.h(x.m0_2.e(composer).e, composer).a();
            float bottomPadding = m8.n7_2.d(new j3.f_2(insetPadding), new j3.f_2(32)).g;
            x.b0_2 fillMaxSize = x.u1_2.c;
            // The screen modifier gets the string "invitation.screen" through n2.g0_2.q, and the
            // code input gets "invitation.codeInput" the same way.
            n1.r_2 screenModifier = n2.g0_2.q(r.p_2.f(fillMaxSize, screenBackground, u1.e0_2.b), "invitation.screen");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 boxModifier = n1.a_2.c(screenModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, boxedKeyHash, setKeyHash);
            m2.c_2 applyDeferred = m2.f_2.h;
            y0.q_2.I(composer, applyDeferred);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(boxModifier, setModifier, composer);
            // The backdrop is the first child of the screen box. changed 384 sets only bits 7 and
            // 8, so drawPulseRing queries both colours itself, and its zero lineWidth and spacing
            // are replaced inside.
            drawPulseRing(glowColor, screenBackground, fillMaxSize, 0.0F, 0.0F, composer, 384);
            // This full-size layer uses KeyboardAction(keyboard, 1) as its click handler and sits
            // after the backdrop and before the content column. The handler is rebuilt when
            // composer.g(keyboard) reports true.
            boolean keyboardChanged = composer.g(keyboard);
            Object hideKeyboard = composer.R();
            if (keyboardChanged || hideKeyboard == empty) {
                hideKeyboard = new KeyboardAction(keyboard, 1);
                composer.o0(hideKeyboard);
            }
            x.o_2.a(ClickModifiers.clickableNoIndication(fillMaxSize, true, (ub.a_2) hideKeyboard), composer, 0);
            n1.h_2 centerHorizontally = n1.c_2.t;
            // The main column holds, in order, an x.c_2.f call with x.w_2.a(companion, 1.0F), the
            // header, a 56 spacer, the form, a second x.w_2.a call and the no-code text.
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnModifier = n1.a_2.c(fillMaxSize, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
            y0.q_2.M(columnModifier, setModifier, composer);
            n1.o_2 companion = n1.o_2.b;
            x.c_2.f(x.w_2.a(companion, 1.0F), composer);
            float sectionSpacing = 20;
            x.v_2 headerPolicy = x.u_2.a(x.i_2.g(sectionSpacing), centerHorizontally, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerModifier = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setMeasurePolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerKeyHash, composer, setKeyHash, composer, applyDeferred);
            y0.q_2.M(headerModifier, setModifier, composer);
            // The ticket image is given 160 and 140 through x.u1_2.n, and ticketIcon then sizes
            // its own picture with 132.
            ticketIcon(x.u1_2.n(companion, 160, 140), composer, 6);
            x.v_2 textPolicy = x.u_2.a(x.i_2.g(8), centerHorizontally, composer, 54);
            int textKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.m();
            n1.r_2 textModifier = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(textPolicy, setMeasurePolicy, composer);
            y0.q_2.M(textLocals, setLocals, composer);
            r.o_2.t(textKeyHash, composer, setKeyHash, composer, applyDeferred);
            y0.q_2.M(textModifier, setModifier, composer);
            String titleText = LocalizedStrings.get("invitation.title");
            x2.o0_2 titleStyle = x2.o0_2.a(TextStyles.title(26), 0L, 0L, b3.k_2.m, 0L, null, 0L, null, 0, 16777211);
            // The title and subtitle share the i3.k_2(3) argument. The title uses titleColor with
            // TextStyles.title(26) adjusted by b3.k_2.m, and the subtitle uses secondaryColor with
            // TextStyles.body(14).
            v0.k1.a(titleText, null, titleColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 130042);
            String subtitleText = LocalizedStrings.get("invitation.subtitle");
            x2.o0_2 subtitleStyle = TextStyles.body(14);
            v0.k1.a(subtitleText, null, secondaryColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 130042);
            // These close the text column and then the header column, in reverse order of their
            // composer.i0() calls.
            composer.r(true);
            composer.r(true);
            x.c_2.f(x.u1_2.g(companion, 56), composer);
            // The form column is given 24 through x.c_2.y, and its children are spaced by the same
            // sectionSpacing of 20 as the header.
            n1.r_2 formArea = x.c_2.y(x.u1_2.e(companion, 1.0F), 24, 0.0F, 2);
            x.v_2 formPolicy = x.u_2.a(x.i_2.g(sectionSpacing), centerHorizontally, composer, 54);
            int formKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap formLocals = composer.m();
            n1.r_2 formModifier = n1.a_2.c(formArea, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(formPolicy, setMeasurePolicy, composer);
            y0.q_2.M(formLocals, setLocals, composer);
            r.o_2.t(formKeyHash, composer, setKeyHash, composer, applyDeferred);
            y0.q_2.M(formModifier, setModifier, composer);
            n1.r_2 shakenRow = x.c_2.v(x.u1_2.e(companion, 1.0F), ((Number) shakeOffset.d()).floatValue(), 0.0F, 2);
            boolean focusKeyboardChanged = composer.g(keyboard);
            Object focusAction = composer.R();
            s1.s_2 rowFocus;
            y0.u0_2 submittingState;
            // The focus action is rebuilt when composer.g(keyboard) reports true. It receives the
            // keyboard, the submitting holder and the focus requester, and is the click handler
            // for the whole cell row, so the cells themselves carry no click handling.
            if (!focusKeyboardChanged && focusAction != empty) {
                rowFocus = focusRequester;
                submittingState = submitting;
            } else {
                focusAction = new FocusInputAction(keyboard, submittingState = submitting, rowFocus = focusRequester, 13);
                composer.o0(focusAction);
            }
            n1.r_2 rowArea = (n1.r_2) ClickModifiers.clickableNoIndication(shakenRow, true, (ub.a_2) focusAction);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.i(12, centerHorizontally), n1.c_2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowModifier = n1.a_2.c(rowArea, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
            y0.q_2.M(rowModifier, setModifier, composer);
            composer.f0(1298598961);
            // Cell i shows entry i of the list. A cell is active only at activeIndex and while
            // nothing is submitting, and all six share one hasError flag taken from errorMessage.
            // changed is 0, so drawDigitCell asks the composer about every field itself.
            for (int index = 0; index < 6; index++) {
                String cellDigit = (String) ((List) digits.getValue()).get(index);
                boolean cellActive;
                if (activeIndex == index && !isSubmitting(submittingState)) {
                    cellActive = true;
                } else {
                    cellActive = false;
                }
                drawDigitCell(cellDigit, cellActive, (String) errorMessage.getValue() != null, cellBackground, cellBorder,
                        accentColor, null, composer, 0);
            }
            composer.r(false);
            composer.r(true);
            // Typing is disabled while a submission runs, matching the inactive cells above.
            boolean inputEnabled = !isSubmitting(submittingState);
            g0.t0 keyboardOptions = new g0.t0(1, 2, 0, 120);
            // Nearly invisible field that receives the typed code; the cells above only display it.
            n1.r_2 inputModifier = n2.g0_2.q(s1.d_2.j(r1.h_2.a(x.u1_2.m(companion, 1), 0.001F), rowFocus),
                    "invitation.codeInput");
            // onCodeChange is rebuilt when scope, keyboard, shakeOffset or userState trigger their
            // composer checks. The other holders it captures are replaced only on their own
            // sentinel path above, so they are not part of this check.
            boolean handlerChanged = composer.i(scope) | composer.g(keyboard) | composer.i(shakeOffset) | composer.g(userState);
            Object onCodeChange = composer.R();
            s1.s_2 inputFocus;
            if (!handlerChanged && onCodeChange != empty) {
                inputFocus = rowFocus;
            } else {
                fc.y_2 capturedScope;
                androidx.compose.ui.platform.SoftwareKeyboardController capturedKeyboard;
                // CodeEntryLambda receives every holder it may update: submitting, errorMessage,
                // digits, redeemed, the success and ineligible flags and messages, the shake
                // value, the keyboard and the focus requester.
                onCodeChange = new CodeEntryLambda((coroutines.CoroutineScope) (capturedScope = scope), submittingState, errorMessage, digits,
                        (androidx.compose.ui.platform.SoftwareKeyboardController) (capturedKeyboard = keyboard), redeemed, successMessage, showSuccess, (app.animation.Animatable) shakeOffset,
                        (androidx.compose.ui.focus.FocusRequester) (inputFocus = rowFocus), userState, ineligibleMessage, showIneligible);
                scope = capturedScope;
                keyboard = capturedKeyboard;
                composer.o0(onCodeChange);
            }
            // The field receives code as its value and onCodeChange as its handler, with
            // inputEnabled and keyboardOptions. Because code is derived from digits, the cells
            // redraw from whatever the handler writes into digits.
            g0.j_2.b(code, (ub.l_2) onCodeChange, inputModifier, inputEnabled, null, keyboardOptions, null, true, 0, 0,
                    null, null, null, null, composer, 100663296, 0, 65200);
            // The status line is a full-width box given sectionSpacing (20) through x.u1_2.g.
            n1.r_2 statusArea = x.u1_2.g(x.u1_2.e(companion, 1.0F), sectionSpacing);
            k2.r0_2 statusPolicy = x.o_2.d(n1.c_2.k, false);
            int statusKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap statusLocals = composer.m();
            n1.r_2 statusModifier = n1.a_2.c(statusArea, composer);
            m2.g_2.c.getClass();
            m2.e_2 statusFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(statusFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(statusPolicy, m2.f_2.f, composer);
            y0.q_2.M(statusLocals, m2.f_2.e, composer);
            y0.q_2.y(composer, statusKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(statusModifier, m2.f_2.d, composer);
            String errorText;
            long noCodeColor;
            // o.z_2.f gets a fb.o_2 of the submitting flag, whether an error exists, and the error
            // text (or "" when it is null), under the label "invitation-status". The content comes
            // from StatusContent with 2 and secondaryColor, which is also captured as noCodeColor
            // for the text further down.
            o.z_2.f(new fb.o_2(Objects.requireNonNull((Boolean) submittingState.getValue()),
                    (String) errorMessage.getValue() != null,
                    (errorText = (String) errorMessage.getValue()) == null ? "" : errorText), null,
                    p.d_2.p(200, 0, null, 6), "invitation-status",
                    (kotlin.jvm.functions.Function3) g1.k_2.d(1496030514, new StatusContent(2, noCodeColor = secondaryColor), composer), composer, 28032, 2);
            // These close the status box and then the form column.
            composer.r(true);
            composer.r(true);
            x.c_2.f(x.w_2.a(companion, 1.0F), composer);
            String noCodeText = LocalizedStrings.get("invitation.noCode");
            Number fontSize = 13;
            x2.o0_2 noCodeStyle = new x2.o0_2(0L, m8.w7_2.f(fontSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L,
                    null, 0, 0L, null, 0, 16777177);
            // x.c_2.A receives only the fourth value, bottomPadding, with 7, so the text is padded
            // at the bottom by the inset-derived amount.
            v0.k1.a(noCodeText, x.c_2.A(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), noCodeColor, 0L, null, null, 0L,
                    null, new i3.k_2(3), 0L, 0, false, 0, 0, null, noCodeStyle, composer, 0, 0, 130040);
            // Closes the main column. The two dialogs below are still children of the screen box.
            composer.r(true);
            boolean successVisible = (Boolean) showSuccess.getValue();
            String successTitle = LocalizedStrings.get("invitation.success.title");
            String successText = (String) successMessage.getValue();
            String successConfirm = LocalizedStrings.get("common.confirm");
            // The confirm action is rebuilt when resolvedBack changes per composer.g, or when the
            // onDone bits equal 1048576 or the onSuccess bits equal 131072. An omitted onDone sets
            // 0x180000, which masks to 0x180000 rather than 1048576, so it never triggers a
            // rebuild.
            boolean confirmChanged = composer.g(resolvedBack) | (flags3 & 0x380000) == 1048576 | (flags3 & 0x70000) == 131072;
            Object confirmAction = composer.R();
            if (confirmChanged || confirmAction == empty) {
                ub.a_2 capturedSuccess;
                ub.a_2 capturedDone;
                y0.u0_2 capturedShowSuccess;
                // The success confirm receives the back fallback, both callbacks, showSuccess and
                // redeemed. Omitted callbacks arrive as null.
                confirmAction = new DialogConfirmAction(resolvedBack, capturedDone = doneAction,
                        capturedSuccess = successAction, capturedShowSuccess = showSuccess, redeemed, 3);
                doneAction = capturedDone;
                successAction = capturedSuccess;
                showSuccess = capturedShowSuccess;
                composer.o0(confirmAction);
            }
            ub.a_2 onConfirm = (ub.a_2) confirmAction;
            ButtonStyle buttonStyle;
            // The list holds one button, and its ButtonStyle.Default is reused for the ineligible
            // dialog's button.
            List successButtons = gb.m_2.h(new AlertButton(successConfirm, buttonStyle = ButtonStyle.Default, onConfirm));
            // The dismiss action is created once without a key, because the showSuccess holder it
            // clears is itself replaced only on its sentinel path.
            Object dismissSuccess = composer.R();
            if (dismissSuccess == empty) {
                dismissSuccess = new StateResetAction(showSuccess, 27);
                composer.o0(dismissSuccess);
            }
            // The dialog is passed successVisible, so it follows the showSuccess state on each
            // call.
            ButtonComponents.ActionButtons(successVisible, (functions.Action) dismissSuccess, successTitle, null, successText, successButtons,
                    false, (app.compose.state.Composer) composer, 1572912, 8);
            boolean ineligibleVisible = (Boolean) showIneligible.getValue();
            String ineligibleTitle = LocalizedStrings.get("invitation.ineligible.title");
            String ineligibleText = (String) ineligibleMessage.getValue();
            String ineligibleConfirm = LocalizedStrings.get("common.confirm");
            // The ineligible confirm is rebuilt on scope or keyboard changes. Besides
            // showIneligible, it captures the scope, digits, keyboard and focus requester, the
            // same set of inputs that clearCodeInputs takes.
            boolean resetChanged = composer.i(scope) | composer.g(keyboard);
            Object resetAction = composer.R();
            if (resetChanged || resetAction == empty) {
                y0.u0_2 capturedShowIneligible;
                resetAction = new DialogConfirmAction(capturedShowIneligible = showIneligible, scope, digits, keyboard,
                        inputFocus);
                showIneligible = capturedShowIneligible;
                composer.o0(resetAction);
            }
            ub.a_2 onIneligibleConfirm = (ub.a_2) resetAction;
            List ineligibleButtons = gb.m_2.h(new AlertButton(ineligibleConfirm, buttonStyle, onIneligibleConfirm));
            Object dismissIneligible = composer.R();
            if (dismissIneligible == empty) {
                dismissIneligible = new StateResetAction(showIneligible, 28);
                composer.o0(dismissIneligible);
            }
            ButtonComponents.ActionButtons(ineligibleVisible, (functions.Action) dismissIneligible, ineligibleTitle, null, ineligibleText,
                    ineligibleButtons, false, (app.compose.state.Composer) composer, 1572912, 8);
            // Closes the screen box, the outermost container.
            composer.r(true);
            // The fixed keys are reported instead of the parameters, so a re-invocation after
            // drawing carries these keys.
            usedNoCodeKey = "invitation.noCode";
            usedSubtitleKey = "invitation.subtitle";
            usedTitleKey = "invitation.title";
            usedModifier = companion;
        } else {
            composer.Z();
            usedModifier = modifier;
            usedSubtitleKey = subtitleKey;
            usedTitleKey = titleKey;
            usedNoCodeKey = noCodeKey;
        }
        // On the drawing path, omitted actions are stored as null rather than as the ReleaseAction
        // fallback, and defaults is passed unchanged, so a re-invocation rebuilds the fallback
        // itself.
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InvitationScreenRecompose(usedModifier, usedTitleKey, usedSubtitleKey, usedNoCodeKey,
                    backAction, successAction, doneAction, changed, defaults);
        }
    }

    /**
     * Replaces the digit list with a fresh list of six empty strings, keeping the six-entry size
     * the cell loop reads. It then passes an AppSuspendLambda with the keyboard and focus
     * requester to fc.a0_2.u on scope, so that part runs in the scope rather than inside this
     * call.
     */
    public static final void clearCodeInputs(fc.y_2 scope, y0.u0_2 digits, androidx.compose.ui.platform.SoftwareKeyboardController keyboard, s1.s_2 focusRequester) {
        ArrayList list = new ArrayList<>(6);
        for (int slot = 0; slot < 6; slot++) {
            list.add("");
        }
        digits.setValue(list);
        fc.a0_2.u(scope, null, new AppSuspendLambda(keyboard, focusRequester, null, 25), 3);
    }

    /**
     * Unboxes the stored Boolean. invitationScreen creates this holder with Boolean.FALSE, so the
     * value is non-null unless a writer stores null.
     */
    public static final boolean isSubmitting(y0.u0_2 submitting) {
        return (Boolean) submitting.getValue();
    }

    /**
     * Draws the ticket artwork in a box built from modifier and picks "ticket-dark" or "ticket" by
     * the darkTheme local. (changed & 3) != 2 is false only when bit 0 is clear and bit 1 is set.
     * After drawing or skipping, an IndexedInvoker holding modifier, changed and 8 is stored for
     * re-invocation.
     */
    public static final void ticketIcon(n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(-1083710612);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            boolean darkTheme = (Boolean) composer.k(ContentColorLocal.darkTheme);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            AssetImages.SvgImage(darkTheme ? "ticket-dark" : "ticket", x.u1_2.p(n1.o_2.b, 132), null, null, k2.h_2.b,
                    null, (app.compose.state.Composer) composer, 24624, 44);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndexedInvoker(modifier, changed, 8);
        }
    }

    /**
     * Marks the code as rejected. It sets the error text, buzzes the vibrator if one exists, hands
     * each shake step and then a reset task to fc.a0_2.u on scope, and returns. Only the error
     * setValue and the vibrator call happen within this method.
     */
    public static final void onCodeRejected(fc.y_2 scope, y0.u0_2 errorMessage, p.c_2 shakeOffset, y0.u0_2 digits,
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard, s1.s_2 focusRequester, String message) {
        // Any non-null message, including an empty one, puts every cell into the error border.
        errorMessage.setValue(message);
        // Short triple buzz signalling the rejected code.
        long[] timings = {0L, 20L, 70L, 20L, 70L, 20L};
        // Timings alternate off and on, starting with an off period: 0 off, 20 on, 70 off, 20 on,
        // 70 off, 20 on, which is three 20 ms pulses over 200 ms. The amplitudes line up index by
        // index, 0 for off periods and 200 for on periods.
        int[] amplitudes = {0, 200, 0, 200, 0, 200};
        Vibrator vibrator = VibrationHelper.vibrator;
        // A null vibrator skips the buzz entirely, and the shake and reset still follow.
        if (vibrator != null) {
            // The try covers both API paths; any exception from the vibrator is ignored so the
            // shake and reset still run.
            try {
                // API 26 and later use the amplitude waveform through VibrationFactory. Older
                // devices use vibrate(long[], int), where -1 means no repeat and the amplitudes
                // are not used.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationFactory.waveform(timings, amplitudes));
                } else {
                    vibrator.vibrate(timings, -1);
                }
            } catch (Exception ignored) {
            }
        }
        // Shake the code row through decaying offsets.
        Iterator iterator = gb.m_2.i(new Float[]{15.0F, -12.0F, 10.0F, -8.0F, 5.0F, -3.0F, 0.0F}).iterator();
        // Seven offsets alternate in sign with shrinking size and end at 0, so the last step
        // returns the row to its rest position. Each value is paired with its index in a separate
        // ShakeStep. The index < 0 check could only trip after integer overflow, which seven items
        // cannot cause.
        int index = 0;
        while (iterator.hasNext()) {
            Object offset = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                gb.m_2.n();
                throw null;
            }
            float floatValue = ((Number) offset).floatValue();
            fc.a0_2.u(scope, null, new ShakeStep(floatValue, index, null, shakeOffset), 3);
            index = nextIndex;
        }
        // R8 launched a capture-less task here, new AsyncAction(2, null, 22); no class in the tree holds its body
        // (AsyncAction's mode 22 is the plan generation steps), so nothing is launched between the shake and the reset.
        // Launched last, after the shake steps and the extra task. It receives everything needed
        // to clear the error and the digits and to restore focus and the keyboard.
        fc.a0_2.u(scope, null, new ResetAfterErrorTask(errorMessage, scope, digits, keyboard, focusRequester, null, 14,
                false), 3);
    }

    /** After a redeemed code: the invitation status (verified, codes, quota) is read again in the background. */
    public static final void afterInvitationRedeemed() {
        // The work goes to fc.a0_2.u on ProfileScreenKt.scope, which is separate from the scope
        // invitationScreen remembers, and StartupTask gets 2 and 28.
        fc.a0_2.u(ProfileScreenKt.scope, null, new base.StartupTask(2, null, 28), 3);
    }

    /**
     * Formats a discount percentage for display, with a separate form when the resolved language
     * matches "zh".
     */
    public static final String formatDiscount(int percent) {
        // The check compares LanguageManager.resolvedLanguage's current value with "zh", passing
        // false as the third argument.
        if (cc.q_2.o(LanguageManager.resolvedLanguage.getValue(), "zh", false)) {
            // Chinese discounts are written as the remaining tenths of the price.
            double tenths = (100 - percent) / 10.0;
            // Whole results print without decimals, and others print with one decimal place: 20
            // gives 8.0 and "8 折", 15 gives 8.5 and "8.5 折", 0 gives "10 折". String.format uses
            // the default locale here, so the decimal separator follows the device locale.
            return (tenths == Math.floor(tenths) ? String.valueOf((int) tenths)
                    : String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(tenths)}, 1))) + " 折";
        }
        // Other languages show the percentage as given, so 15 becomes "15%".
        return percent + "%";
    }
}
