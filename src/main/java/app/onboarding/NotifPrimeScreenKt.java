/*
 * Renders a notification-permission priming screen with Compose and updates the state behind it.
 * NotifPrimeContent keeps the screen state in holders stored through the composer: a
 * PermissionState that starts at ask, a grant counter, a celebrating flag, the time the screen was
 * shown, a source string and the last launcher result. It picks the title, description and button
 * label from localized keys by the state's ordinal. It also nests WaveBackground, which draws
 * three groups of shapes, fades two of them with the granted state, and restarts a pulse job
 * whenever the grant counter changes. drawShapes turns float arrays into stroked cubic paths,
 * applyPromptResult moves the state to granted, and trackEvent forwards analytics events unless
 * told to skip.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.battle.ActionLambda;

import app.check.CoroutineErrors;

import app.compat.AdaptiveColorsKt;
import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.RememberLauncher;
import app.compat.TextSizes;

import app.error.SizedItems;

import app.nav.NotificationPrimeJob;

import app.service.AnalyticsTracker;
import app.service.VibrationHelper;

import app.share.DemoSequence;
import app.share.PracticeAction;
import app.share.ScreenRestartAction;

import app.study.StudyActionFunction;
import app.study.TransformAction;
import app.study.ValueDrivenAction;
import app.onboarding.WaveRestartAction;

import java.util.List;
import java.util.Map;

/**
 * Holds only static members. Each composable here takes the composer and a changed bitmask as
 * trailing parameters and, at its end, hands the composer a restart action built from its own
 * arguments.
 */
public abstract class NotifPrimeScreenKt {
    public static final p.s_2 standardEasing = new p.s_2(0.25F, 0.1F, 0.25F, 1.0F);

    /**
     * Draws a list of shapes in one color through a cached draw block. Bit 8 of defaults marks
     * emphasized as not supplied, so it falls back to false; only shapes, color and emphasized
     * decide whether the block is rebuilt.
     */
    public static final void drawWaves(List shapes, long color, n1.r_2 modifier, boolean emphasized, y0.p_2 composer, int changed, int defaults) {
        composer.g0(1824422153);
        int dirty;
        // Each parameter owns a bit group in changed. When that group is zero, the composer is
        // asked and the answer is encoded as the higher or lower code of the group: shapes 4/2,
        // color 32/16, modifier 256/128, emphasized 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (composer.i(shapes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // defaults & 8 flags the fourth argument as defaulted. Its group is then filled with 0xc00
        // instead of being checked, and the value itself is forced to false inside the body.
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(emphasized) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low code bit of each group, and 1170 equals 2|16|128|1024. So
        // the body is skipped, and composer.Z() is called, only when bit 0 is clear and all four
        // groups carry their low code.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            // (dirty & 0x70) == 32 means color was reported changed and (dirty & 0x1c00) == 2048
            // the same for emphasized. shapes is asked about again through composer.i.
            boolean invalid = composer.i(shapes) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object drawBlock = composer.R();
            // Builds a new WaveDrawBlock when an input changed or the read value is the y0.l_2.a
            // sentinel, so the stored block always captures the current color, shapes and flag.
            if (invalid || drawBlock == y0.l_2.a) {
                drawBlock = new r0.WaveDrawBlock(color, shapes, emphasized);
                composer.o0(drawBlock);
            }
            // dirty >> 6 & 0xe shifts the modifier's group (256/128) down to 4/2, the position of
            // the callee's first parameter.
            r.p_2.a(modifier, (ub.l_2) drawBlock, composer, dirty >> 6 & 0xe);
        } else {
            composer.Z();
        }
        // Re-invokes this composable on recomposition.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The restart action gets the caller's original changed and defaults, not dirty, so a
            // re-run recomputes every bit from scratch.
            scope.d = new WaveRestartAction(shapes, color, modifier, emphasized, changed, defaults);
        }
    }

    /**
     * Each SizedItems entry is one stroke: every float array in its items is added to one fresh
     * path, and the path is drawn once. stroke.height and color go through u1.u_2.c for the color,
     * and stroke.width is the first argument of w1.g_2.
     */
    public static final void drawShapes(List shapes, w1.d_2 drawScope, long color) {
        for (SizedItems stroke : (List<SizedItems>) shapes) {
            // A new path for each entry keeps strokes with different widths and colors from
            // sharing geometry.
            u1.i_2 path = u1.l_2.a();
            for (float[] points : (List<float[]>) stroke.items) {
                // points[0] and points[1] go to path.g before any segment, so an array shorter
                // than two floats throws ArrayIndexOutOfBoundsException.
                path.g(points[0], points[1]);
                // Each following group of six values is one cubic segment.
                int index = 2;
                while (true) {
                    int last = index + 5;
                    // A segment is emitted only when all six of its values exist, and leftovers
                    // are dropped. With 14 floats, index 2 (last 7) and index 8 (last 13) emit,
                    // then index 14 gives last 19 and stops. With 13 floats the second group is
                    // dropped.
                    if (last >= points.length) {
                        break;
                    }
                    path.d(points[index], points[index + 1], points[index + 2], points[index + 3], points[index + 4], points[last]);
                    index += 6;
                }
            }
            // The draw call comes after all arrays of the entry are added, so each entry costs one
            // draw.
            w1.d_2.E(drawScope, path, u1.u_2.c(stroke.height, color), new w1.g_2(stroke.width, 0.0F, 1, 1, null, 18), 52);
        }
    }

    /**
     * Layers three shape sets. The eye regions fade out when active. Each mouth wave group fades
     * in after its own delay when active. The face regions are always drawn emphasized, under a
     * layer block driven by a pulse value. A change of pulseKey builds a new WavePulseJob for that
     * key.
     */
    public static final void WaveBackground(boolean active, int pulseKey, n1.r_2 modifier, long color, y0.p_2 composer, int changed) {
        composer.g0(-66223972);
        // Only active (4/2) and pulseKey (32/16) are checked against the composer. 0x400 is ORed
        // in for color, whose value is resolved just below.
        int dirty = changed | (composer.h(active) ? 4 : 2) | (composer.e(pulseKey) ? 32 : 16) | 0x400;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            int dirtyWithoutColor;
            // The passed color is kept only when bit 0 of changed is set and composer.D() is
            // false. Otherwise it is replaced with lightOutlineColor of two fixed colors.
            // NotifPrimeContent passes changed 384, whose bit 0 is clear, so its 0L color is
            // always replaced.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                dirtyWithoutColor = dirty & ~0x1c00;
            } else {
                color = AdaptiveColorsKt.lightOutlineColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                // Both branches clear 0x1c00, so the later checks never look at color's bits.
                dirtyWithoutColor = dirty & ~0x1c00;
            }
            composer.s();
            Object pulseValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The pulse holder is created from p.d_2.a(0.0F) only when the read value is the
            // sentinel, so it starts at 0 and is then reused.
            if (pulseValue == empty) {
                pulseValue = p.d_2.a(0.0F);
                composer.o0(pulseValue);
            }
            p.c_2 pulse = (p.c_2) pulseValue;
            Integer pulseKeyValue = pulseKey;
            // (dirtyWithoutColor & 0x70) == 32 is true when pulseKey was reported changed, which
            // builds a new job for the new key. A new pulse holder has the same effect.
            boolean restartPulse = (dirtyWithoutColor & 0x70) == 32 | composer.i(pulse);
            Object pulseEffect = composer.R();
            if (restartPulse || pulseEffect == empty) {
                pulseEffect = new WavePulseJob(pulseKey, pulse, null, 0);
                composer.o0(pulseEffect);
            }
            y0.q_2.i(pulseKeyValue, (ub.p_2) pulseEffect, composer);
            // Eye regions animate toward alpha 0 when active and 1 otherwise, with 250 as the
            // duration argument and wavesIdle as the label.
            androidx.compose.runtime.State idleAlpha = p.e_2.b(active ? 0.0F : 1.0F, p.d_2.p(250, 0, null, 6), "wavesIdle", composer, 3120);
            n1.r_2 boxModifier = x.c_2.i(modifier, 1.1363636F);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            // The sequence from the key hash to the last y0.q_2.M call repeats for every layout
            // node in this file. When composer.S is true the node comes from factory, otherwise
            // composer.r0() is called. Then the policy, locals, key hash and modifier are set,
            // always in that order.
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(boxLocals, m2.f_2.e, composer);
            y0.q_2.y(composer, boxKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(boxMaterialized, m2.f_2.d, composer);
            // defaults 8 makes emphasized fall back to false, and changed 0 makes every argument
            // be checked. The idle alpha is applied through r1.h_2.a on a fill modifier.
            drawWaves(AvatarShapes.eyeRegions, color, r1.h_2.a(x.u1_2.c, ((Number) idleAlpha.getValue()).floatValue()), false, composer, 0, 8);
            composer.f0(1271820583);
            // Each wave fades in after its own delay in seconds.
            for (fb.j_2 wave : (List<fb.j_2>) AvatarShapes.mouthRegions) {
                // The delay is wave.g seconds times 1000 when active and 0 when going inactive, so
                // all groups fade out together. For example, g = 0.4 gives a delay of 400 before a
                // 500 fade-in. Two groups with the same g share a label.
                androidx.compose.runtime.State waveAlpha = p.e_2.b(active ? 1.0F : 0.0F,
                        p.d_2.p(500, active ? (int) (1000 * ((Number) wave.g).doubleValue()) : 0, null, 4), "wave" + wave.g, composer,
                        0);
                drawWaves((List) wave.h, color, r1.h_2.a(x.u1_2.c, ((Number) waveAlpha.getValue()).floatValue()), false, composer, 0, 8);
            }
            composer.r(false);
            List faceShapes = AvatarShapes.faceRegions;
            x.b0_2 fillModifier = x.u1_2.c;
            boolean pulseChanged = composer.i(pulse);
            Object layerBlock = composer.R();
            // The layer block depends only on pulse, so it is rebuilt only for a new pulse holder
            // or when nothing is stored.
            if (pulseChanged || layerBlock == empty) {
                layerBlock = new ValueDrivenAction(4, pulse);
                composer.o0(layerBlock);
            }
            // changed 3072 (0xc00) fills emphasized's group, and defaults 0 keeps the passed true.
            drawWaves(faceShapes, color, u1.e0_2.t(fillModifier, (ub.l_2) layerBlock), true, composer, 3072, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Captures color after any reassignment above, together with the original changed
            // bits.
            scope.d = new WaveBackgroundRestart(active, pulseKey, modifier, color, changed);
        }
    }

    public static final void NotifPrimeContent(ub.a_2 onFinish, n1.r_2 modifier, PermissionState state, y0.p_2 composer, int changed) {
        composer.g0(-902887965);
        // 0xdb0 sets every bit of the groups 0x30, 0x180 and 0xc00, so only onFinish is checked.
        // Later, (dirty & 0xe) == 4 means onFinish was reported changed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.i(onFinish) ? 4 : 2) : changed) | 0xdb0;
        PermissionState initialState;
        n1.r_2 restartModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // Each holder below is created only when the read value is the y0.l_2.a sentinel, and
            // is reused otherwise.
            if (scopeValue == empty) {
                scopeValue = y0.q_2.q(composer);
                composer.o0(scopeValue);
            }
            fc.y_2 coroutineScope = (fc.y_2) scopeValue;
            Object stateValue = composer.R();
            // initialState is set to ask before the check, so the restart action at the end also
            // receives ask whenever the body ran.
            initialState = PermissionState.ask;
            if (stateValue == empty) {
                stateValue = y0.q_2.E(initialState);
                composer.o0(stateValue);
            }
            y0.u0_2 permissionState = (y0.u0_2) stateValue;
            Object countValue = composer.R();
            // The counter starts at 0. It is passed as pulseKey to WaveBackground, so every
            // increment restarts the wave pulse.
            y0.b1_2 grantCount = (y0.b1_2) (countValue == empty ? m.f0_2.w(0, composer) : countValue);
            Object celebratingValue = composer.R();
            if (celebratingValue == empty) {
                celebratingValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(celebratingValue);
            }
            y0.u0_2 celebrating = (y0.u0_2) celebratingValue;
            Object shownAtValue = composer.R();
            if (shownAtValue == empty) {
                // Captured once. secondsSince measures whole seconds from this value, and the skip
                // and CTA actions both receive it.
                shownAtValue = y0.q_2.E(System.currentTimeMillis());
                composer.o0(shownAtValue);
            }
            y0.u0_2 shownAt = (y0.u0_2) shownAtValue;
            Object sourceValue = composer.R();
            if (sourceValue == empty) {
                // Starts as "prompt"; applyPromptResult overwrites it with the value it is given.
                sourceValue = y0.q_2.E("prompt");
                composer.o0(sourceValue);
            }
            y0.u0_2 source = (y0.u0_2) sourceValue;
            Object resultValue = composer.R();
            if (resultValue == empty) {
                resultValue = y0.q_2.E(null);
                composer.o0(resultValue);
            }
            y0.u0_2 permissionResult = (y0.u0_2) resultValue;
            h.a_2 contract = new h.a_2(4);
            Object resultCallback = composer.R();
            if (resultCallback == empty) {
                resultCallback = new ActionLambda((app.compose.state.MutableState) permissionResult, 29);
                composer.o0(resultCallback);
            }
            d.i_2 launcher = RememberLauncher.rememberLauncher(contract, (ub.l_2) resultCallback, composer, 48);
            boolean launcherChanged = composer.i(launcher);
            Object launchValue = composer.R();
            if (launcherChanged || launchValue == empty) {
                // Rebuilt only when the launcher object changes. It is handed to y0.q_2.e with
                // Unit as the key, and that key never changes.
                launchValue = new p.t1_2(28, launcher, permissionResult);
                composer.o0(launchValue);
            }
            ub.l_2 launchBlock = (ub.l_2) launchValue;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            y0.q_2.e(unit, launchBlock, composer);
            Object timerValue = composer.R();
            if (timerValue == empty) {
                // The timer job gets shownAt, permissionState, celebrating and grantCount and is
                // built only once, keyed on Unit.
                NotificationPrimeJob job = new NotificationPrimeJob(shownAt, permissionState, celebrating, grantCount, null);
                composer.o0(job);
                timerValue = job;
            }
            y0.q_2.i(unit, (ub.p_2) timerValue, composer);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(r4.g_2.a);
            PermissionState currentState = (PermissionState) permissionState.getValue();
            Boolean falseKey = false;
            boolean observerChanged = composer.i(coroutineScope) | composer.i(lifecycleOwner);
            Object observerValue = composer.R();
            Object observer;
            // Rebuilt when the coroutine scope or the lifecycle owner changes. It is handed to
            // y0.q_2.c together with the owner, the current state and false.
            if (!observerChanged && observerValue != empty) {
                observer = observerValue;
            } else {
                observer = new StudyActionFunction(lifecycleOwner, coroutineScope, permissionState, source, celebrating, grantCount);
                composer.o0(observer);
            }
            y0.q_2.c(lifecycleOwner, currentState, falseKey, (ub.l_2) observer, composer);
            boolean busy;
            // busy is true only while requesting or retrying. It disables the CTA and shows the
            // spinner beside its label.
            if ((PermissionState) permissionState.getValue() != PermissionState.requesting && (PermissionState) permissionState.getValue() != PermissionState.retrying) {
                busy = false;
            } else {
                busy = true;
            }
            // Ordinals 0 and 1 share the ask texts, 2 and 3 the denied texts, and 4 the granted
            // texts. Any other ordinal calls CoroutineErrors.unreachable() and returns before the
            // screen or the restart action is set up.
            int titleOrdinal = ((PermissionState) permissionState.getValue()).ordinal();
            String title;
            if (titleOrdinal != 0 && titleOrdinal != 1) {
                if (titleOrdinal != 2 && titleOrdinal != 3) {
                    if (titleOrdinal != 4) {
                        CoroutineErrors.unreachable();
                        return;
                    }
                    title = LocalizedStrings.getString("notifPrime.granted.title");
                } else {
                    title = LocalizedStrings.getString("notifPrime.denied.title");
                }
            } else {
                title = LocalizedStrings.getString("notifPrime.ask.title");
            }
            int descriptionOrdinal = ((PermissionState) permissionState.getValue()).ordinal();
            String description;
            if (descriptionOrdinal != 0 && descriptionOrdinal != 1) {
                if (descriptionOrdinal != 2 && descriptionOrdinal != 3) {
                    if (descriptionOrdinal != 4) {
                        CoroutineErrors.unreachable();
                        return;
                    }
                    description = LocalizedStrings.getString("notifPrime.granted.desc");
                } else {
                    description = LocalizedStrings.getString("notifPrime.denied.desc");
                }
            } else {
                description = LocalizedStrings.getString("notifPrime.ask.desc");
            }
            // The CTA label has five distinct cases: 0 ask, 1 requesting, 2 common.retry, 3
            // common.retrying and 4 granted.
            int ctaOrdinal = ((PermissionState) permissionState.getValue()).ordinal();
            String ctaLabel;
            if (ctaOrdinal != 0) {
                if (ctaOrdinal != 1) {
                    if (ctaOrdinal != 2) {
                        if (ctaOrdinal != 3) {
                            if (ctaOrdinal != 4) {
                                CoroutineErrors.unreachable();
                                return;
                            }
                            ctaLabel = LocalizedStrings.getString("notifPrime.granted.cta");
                        } else {
                            ctaLabel = LocalizedStrings.getString("common.retrying");
                        }
                    } else {
                        ctaLabel = LocalizedStrings.getString("common.retry");
                    }
                } else {
                    ctaLabel = LocalizedStrings.getString("notifPrime.requesting");
                }
            } else {
                ctaLabel = LocalizedStrings.getString("notifPrime.ask.cta");
            }
            PermissionState stateNow = (PermissionState) permissionState.getValue();
            PermissionState granted = PermissionState.granted;
            // Texts are hidden once granted and the celebration has ended.
            boolean textVisible;
            if (stateNow == granted && !(Boolean) celebrating.getValue()) {
                textVisible = false;
            } else {
                textVisible = true;
            }
            // The two animations share a 500 duration and move together: visible gives alpha 1 and
            // offset 0, hidden gives alpha 0 and offset 10.
            androidx.compose.runtime.State textAlpha = p.e_2.b(textVisible ? 1.0F : 0.0F, p.d_2.p(500, 0, null, 6), "grantedTextAlpha", composer, 3120);
            androidx.compose.runtime.State textOffset = p.e_2.b(textVisible ? 0.0F : 10.0F, p.d_2.p(500, 0, null, 6), "grantedTextOffset", composer, 3120);
            x.b0_2 fillMaxSize = x.u1_2.c;
            long pageColor = AdaptiveColorsKt.lightOutlineColor(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 pageModifier = n2.g0_2.q(x.c_2.B(r.p_2.f(fillMaxSize, pageColor, rectangle)), "notifPrime.page");
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            x.v_2 pagePolicy = x.u_2.a(top, n1.c_2.s, composer, 0);
            int pageKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap pageLocals = composer.m();
            n1.r_2 pageMaterialized = n1.a_2.c(pageModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(pagePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(pageLocals, setLocals, composer);
            Integer pageKeyHashValue = pageKeyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, pageKeyHashValue, setKeyHash);
            m2.c_2 setRememberedKey = m2.f_2.h;
            y0.q_2.I(composer, setRememberedKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(pageMaterialized, setModifier, composer);
            n1.o_2 base = n1.o_2.b;
            n1.r_2 topBarWidth = x.u1_2.e(base, 1.0F);
            float sidePadding = 20;
            // Top bar: full width, side padding 20, top padding 12 and 44 passed to x.u1_2.g. It
            // holds a weighted spacer and, unless granted, the skip text.
            n1.r_2 topBarPadded = x.c_2.y(topBarWidth, sidePadding, 0.0F, 2);
            float smallGap = 12;
            n1.r_2 topBarModifier = x.u1_2.g(x.c_2.A(topBarPadded, 0.0F, smallGap, 0.0F, 0.0F, 13), 44);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 topBarPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int topBarKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap topBarLocals = composer.m();
            n1.r_2 topBarMaterialized = n1.a_2.c(topBarModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(topBarPolicy, setMeasurePolicy, composer);
            y0.q_2.M(topBarLocals, setLocals, composer);
            r.o_2.t(topBarKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(topBarMaterialized, setModifier, composer);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            if ((PermissionState) permissionState.getValue() != granted) {
                composer.f0(221459696);
                String skipLabel = LocalizedStrings.getString("notifPrime.skip");
                long skipSize = TextSizes.scaledSize(15);
                long skipColor = AdaptiveColorsKt.lightOutlineColor(u1.u_2.c(0.3F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.3F, u1.e0_2.d(4293651445L)), composer);
                // The skip action is rebuilt with the new callback when onFinish was reported
                // changed. It receives onFinish, permissionState and shownAt.
                boolean finishChanged = (dirty & 0xe) == 4;
                Object skipAction = composer.R();
                if (finishChanged || skipAction == empty) {
                    skipAction = new c0.NotifPrimeSkipAction(onFinish, permissionState, shownAt, 2);
                    composer.o0(skipAction);
                }
                v0.k1.a(skipLabel, n2.g0_2.q(AnimationUtils.clickable(base, 0.0F, false, (ub.a_2) skipAction, 3), "notifPrime.skip"), skipColor, skipSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                composer.r(false);
            } else {
                composer.f0(221770533);
                composer.r(false);
            }
            composer.r(true);
            // The same x.w_2.a(…, 1.0F) wrapper is used on the body and on both spacers around the
            // content column.
            n1.r_2 bodyModifier = r.p_2.u(x.u1_2.e(x.w_2.a(base, 1.0F), 1.0F), r.p_2.q(composer), false, 14);
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 bodyPolicy = x.u_2.a(top, centerHorizontally, composer, 48);
            int bodyKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.m();
            n1.r_2 bodyMaterialized = n1.a_2.c(bodyModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(bodyPolicy, setMeasurePolicy, composer);
            y0.q_2.M(bodyLocals, setLocals, composer);
            r.o_2.t(bodyKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(bodyMaterialized, setModifier, composer);
            x.c_2.f(x.w_2.a(x.u1_2.i(base, sidePadding, 0.0F, 2), 1.0F), composer);
            n1.r_2 contentWidth = x.u1_2.e(base, 1.0F);
            float contentPadding = 32;
            n1.r_2 contentModifier = x.c_2.y(contentWidth, contentPadding, 0.0F, 2);
            x.v_2 contentPolicy = x.u_2.a(top, centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setMeasurePolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            // Active only when granted, with grantCount as pulseKey. changed 384 fills the
            // modifier's group, and the 0L color is replaced inside WaveBackground.
            WaveBackground((PermissionState) permissionState.getValue() == granted, grantCount.g(), x.c_2.A(x.u1_2.p(base, 184), 0.0F, 0.0F, 0.0F, 34, 7), 0L, composer,
                    384);
            n1.r_2 textWidth = x.u1_2.e(base, 1.0F);
            // Checked with composer.g, not composer.i. The layer block reads both states, so the
            // title and description fade and shift as one unit.
            boolean textAnimationChanged = composer.g(textAlpha) | composer.g(textOffset);
            Object textLayerBlock = composer.R();
            if (textAnimationChanged || textLayerBlock == empty) {
                textLayerBlock = new TransformAction(textAlpha, textOffset, 4);
                composer.o0(textLayerBlock);
            }
            n1.r_2 textModifier = u1.e0_2.t(textWidth, (ub.l_2) textLayerBlock);
            x.v_2 textPolicy = x.u_2.a(top, centerHorizontally, composer, 48);
            int textKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.m();
            n1.r_2 textMaterialized = n1.a_2.c(textModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(textPolicy, setMeasurePolicy, composer);
            y0.q_2.M(textLocals, setLocals, composer);
            r.o_2.t(textKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(textMaterialized, setModifier, composer);
            long titleSize = TextSizes.scaledSize(22);
            b3.k_2 titleWeight = b3.k_2.m;
            v0.k1.a(title, null, ColorSchemesKt.monochromeDarkColor(composer), titleSize, titleWeight, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 261034);
            long descriptionSize = TextSizes.scaledSize(15);
            long descriptionLineHeight = TextSizes.scaledSize(20);
            long descriptionColor = ColorSchemesKt.mutedGrayColor(composer);
            // The description's width is capped through x.u1_2.r with 268, it sits 12 below the
            // title, and it has a line height of 20 against a size of 15.
            v0.k1.a(description, x.c_2.A(x.u1_2.r(base, 0.0F, 268, 1), 0.0F, smallGap, 0.0F, 0.0F, 13), descriptionColor, descriptionSize, null, null, 0L, null,
                    new i3.k_2(3), descriptionLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 259048);
            composer.r(true);
            composer.r(true);
            x.c_2.f(x.w_2.a(x.u1_2.i(base, sidePadding, 0.0F, 2), 1.0F), composer);
            composer.r(true);
            n1.r_2 ctaSize = x.u1_2.g(x.c_2.A(x.c_2.y(x.u1_2.e(base, 1.0F), contentPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7), 50);
            // The CTA stays disabled while busy, so a second tap during a request or retry does
            // not reach the action.
            boolean ctaEnabled = !busy;
            // Rebuilt when the scope, the context or onFinish changes. The action holds every
            // state holder plus the context and onFinish.
            boolean ctaChanged = composer.i(coroutineScope) | composer.i(context) | (dirty & 0xe) == 4;
            Object ctaAction = composer.R();
            if (ctaChanged || ctaAction == empty) {
                PracticeAction action = new PracticeAction(permissionState, coroutineScope, shownAt, source, celebrating, grantCount, context, onFinish);
                composer.o0(action);
                ctaAction = action;
            }
            // pressScale receives 0.98, 0.9, the enabled flag and the action, and the clip shape
            // comes from f0.f_2.b(14).
            n1.r_2 ctaModifier = n2.g0_2.q(r.p_2.f(r1.h_2.c(AnimationUtils.pressScale(ctaSize, 0.98F, 0.9F, ctaEnabled, (ub.a_2) ctaAction), f0.f_2.b(14)),
                    ColorSchemesKt.monochromeDarkColor(composer), rectangle), "notifPrime.cta");
            k2.r0_2 ctaPolicy = x.o_2.d(n1.c_2.k, false);
            int ctaKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap ctaLocals = composer.m();
            n1.r_2 ctaMaterialized = n1.a_2.c(ctaModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(ctaPolicy, setMeasurePolicy, composer);
            y0.q_2.M(ctaLocals, setLocals, composer);
            r.o_2.t(ctaKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(ctaMaterialized, setModifier, composer);
            x.p1_2 labelPolicy = x.n1_2.a(x.i_2.g(9), centerVertically, composer, 54);
            int labelKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap labelLocals = composer.m();
            n1.r_2 labelMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(labelPolicy, setMeasurePolicy, composer);
            y0.q_2.M(labelLocals, setLocals, composer);
            r.o_2.t(labelKeyHash, composer, setKeyHash, composer, setRememberedKey);
            y0.q_2.M(labelMaterialized, setModifier, composer);
            // The spinner is emitted before the label only while busy, so the label shifts when it
            // appears.
            if (busy) {
                composer.f0(-835347365);
                OnboardingComposables.LoadingSpinner(ColorSchemesKt.monochromeLightColor(composer), null, 15, composer, 384, 2);
                composer.r(false);
            } else {
                composer.f0(-835251265);
                composer.r(false);
            }
            long labelSize = TextSizes.scaledSizeFloat(16.5);
            b3.k_2 labelWeight = b3.k_2.l;
            v0.k1.a(ctaLabel, null, ColorSchemesKt.monochromeLightColor(composer), labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058);
            m.f0_2.A(composer, true, true, true);
            // When the body ran, the restart action receives base instead of the passed modifier,
            // and ask as the state.
            restartModifier = base;
        } else {
            composer.Z();
            // When skipped, the incoming modifier and state go to the restart action unchanged.
            restartModifier = modifier;
            initialState = state;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenRestartAction(onFinish, restartModifier, initialState, changed, 23);
        }
    }

    /**
     * Works from any state. It records the source, sets celebrating to false before switching to
     * granted, increments the counter, vibrates, and then launches DemoSequence with celebrating
     * on the given scope. Whatever DemoSequence does to celebrating happens later in that
     * coroutine.
     */
    public static final void applyPromptResult(fc.y_2 coroutineScope, y0.u0_2 source, y0.u0_2 celebrating, y0.u0_2 permissionState, y0.b1_2 grantCount, String value) {
        source.setValue(value);
        celebrating.setValue(Boolean.FALSE);
        permissionState.setValue(PermissionState.granted);
        // At Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE. Any change still differs from
        // the old key, so the pulse restarts.
        grantCount.h(grantCount.g() + 1);
        VibrationHelper.vibrateRamp();
        fc.a0_2.u(coroutineScope, null, new DemoSequence(celebrating, null, 6), 3);
    }

    /**
     * Has the same effect as applyPromptResult with source "prompt", including setting the state
     * to granted and incrementing the counter.
     */
    public static void resetToPrompt(fc.y_2 coroutineScope, y0.u0_2 source, y0.u0_2 celebrating, y0.u0_2 permissionState, y0.b1_2 grantCount) {
        applyPromptResult(coroutineScope, source, celebrating, permissionState, grantCount, "prompt");
    }

    /**
     * Division happens on the long, and the result is then narrowed to int and truncated toward
     * zero. For example, 2999 ms gives 2 and a start 2999 ms in the future gives -2.
     */
    public static final int secondsSince(y0.u0_2 startedAt) {
        return (int) ((System.currentTimeMillis() - ((Number) startedAt.getValue()).longValue()) / 1000);
    }

    /**
     * Returns before touching AnalyticsTracker when skip is true. Otherwise the event name and
     * properties go to AnalyticsTracker.track as given.
     */
    public static final void trackEvent(boolean skip, String event, Map properties) {
        if (skip) {
            return;
        }
        okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
        AnalyticsTracker.track(event, properties);
    }
}
