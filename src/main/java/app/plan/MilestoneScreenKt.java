/*
 * Builds and draws a milestone screen for a learning plan, either for one finished stage or for
 * the whole plan goal. MilestoneRoute looks up the plan by id, chooses StageState or GoalState
 * from the stage index, calls buildMilestone, and passes the resulting MilestoneCardModel to
 * MilestoneContent along with a back action that wraps the NavStack. buildMilestone gathers word
 * progress, daily statistics, user settings and session values into a model that holds three stats
 * and localized heading strings. MilestoneContent keeps that model and several flags in y0.u0_2
 * holders and staggers its enter animations (hero, check stamp, heading, stat bar, buttons) off
 * one preview flag. Its share button works with the flag that opens MilestoneShareDialog, and
 * StatValue animates any integer stat. Each composable ends by handing an object that carries its
 * own arguments to the value that composer.v() returns.
 */
package app.plan;

import android.content.Context;
import android.graphics.Bitmap;

import app.platform.AndroidCompositionLocals;

import app.onboarding.ActionWrapper;
import app.actions.DismissAction;

import app.battle.MilestoneState;
import app.battle.NavigationAction;
import app.battle.ParamAction;

import app.compat.ClickableModifiers;
import app.compat.FontWeights;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.ThemeColors;

import app.demo.AppStoreKt;
import app.demo.UserPrefs;

import app.dictionary.WordBookSideEffect;

import app.error.BitmapDecoder;
import app.error.PatternComposables;
import app.error.SwitchDefaults;

import app.model.DailyStatistics;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.model.UserSettings;

import app.nav.NavDefaults;
import app.nav.NavStack;

import app.practice.MilestoneScope;

import app.service.AppHelper;
import app.service.PlanProgressSnapshot;
import app.service.SessionManager;

import app.share.ComposeLambda;
import app.share.MultiActionLambda;

import app.study.ActionCallback;
import app.study.QueryLambda;
import app.study.TransformAction;

import app.theme.ButtonTokens;
import app.theme.ContentColorLocal;
import app.theme.DialogTheme;
import app.theme.Dimens;

import app.ui.ComposableLambdaAdapter;
import app.ui.ScreenLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * Holds only static members: two easing curves, color constants, one text style, the composables
 * of the milestone screen, and the plain helpers that build and clean its data.
 */
public abstract class MilestoneScreenKt {

    /** Common easing: roughly decelerate-cubic (quick out, soft after). */
    public static final p.s_2 EnterEasing = new p.s_2(0.22F, 1.0F, 0.36F, 1.0F);
    /**
     * Second curve, with control points (0.33, 1) and (0.68, 1); in this file only StatValue's
     * count-up tween uses it.
     */
    public static final p.s_2 ExitEasing = new p.s_2(0.33F, 1.0F, 0.68F, 1.0F);

    /**
     * MilestoneHeader fills its whole area with this value, and ColorFallback below is defined as
     * this same value.
     */
    public static final long ColorDefault = u1.u_2.d;
    public static final long ColorInk = u1.e0_2.e(0.078431375F, 0.078431375F, 0.078431375F, 0.0F, 24);          // #141414
    public static final long ColorGrayMid = u1.e0_2.e(0.65882355F, 0.65882355F, 0.6431373F, 0.0F, 24);         // #A8A8A4
    public static final long ColorGrayDark = u1.e0_2.e(0.3529412F, 0.3529412F, 0.34509805F, 0.0F, 24);         // #5A5A58
    /**
     * MilestoneIcon fills its box with this color.
     */
    public static final long ColorGrayLight = u1.e0_2.e(0.9137255F, 0.9137255F, 0.9019608F, 0.0F, 24);         // #E9E9E6
    public static final long ColorFallback = MilestoneScreenKt.ColorDefault;
    public static final long ColorSurfaceDark = u1.e0_2.e(0.17254902F, 0.17254902F, 0.17254902F, 0.0F, 24);    // #2C2C2C
    public static final long ColorSurfaceLight = u1.e0_2.e(0.92F, 0.92F, 0.93F, 0.0F, 24);                     // #EBEBED
    public static final long ColorDivider = u1.e0_2.e(0.85F, 0.85F, 0.87F, 0.0F, 24);                          // #D9D9DE

    /** Style applied to the centered hero title. */
    public static final i3.i_2 CenterTextStyle = new i3.i_2(i3.f_2.b, 17, 0);

    /**
     * Entry composable that takes a plan id and a stage index. It resolves the plan, builds the
     * card model once per change of plan or index, and either draws a plain background placeholder
     * or delegates to MilestoneContent with a back action.
     */
    public static final void MilestoneRoute(int stageIndex, int changed, String planId, n1.r_2 modifier, y0.p_2 composer) {
        // getClass() throws NullPointerException for a null planId before any composer call runs.
        planId.getClass();
        composer.g0(824899338);
        // Bits 4/2 record whether planId differs from the previous call, bits 32/16 do the same
        // for stageIndex, and 384 is always added. Taking changed as 0: when both arguments are
        // unchanged, dirty & 147 is 2+16+128 = 146, so the test below is false only in that case
        // with bit 1 clear. Either argument reading 4 or 32 makes it true.
        int dirty = (composer.g(planId) ? 4 : 2) | changed | (composer.e(stageIndex) ? 32 : 16) | 384;
        y0.n1_2 v;
        n1.r_2 restartModifier;
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            NavStack navStack = (NavStack) composer.k(NavDefaults.navState);
            Object localProvider2 = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The plan is looked up again only when planId's bits read 4 or when composer.R()
            // returns the empty marker. Otherwise the value read back is reused, and that includes
            // a plan found to be null earlier.
            if ((dirty & 14) == 4 || localProvider2 == empty) {
                Object obj = AppStoreKt.lock;
                localProvider2 = AppStoreKt.findLearningPlan(planId);
                composer.o0(localProvider2);
            }
            LearningPlan plan = (LearningPlan) localProvider2;

            // The model is rebuilt when composer.g(plan) is true or when stageIndex's bits read
            // 32, so a new index on the same plan still produces a new card.
            boolean planChanged = composer.g(plan) | ((dirty & 112) == 32);
            Object milestone = composer.R();
            if (planChanged || milestone == empty) {
                if (plan != null) {
                    // An index inside 0..size-1 selects StageState and anything else selects
                    // GoalState, including -1 and size itself. With 4 stages, stageIndex 2 gives
                    // StageState(2, 4) and stageIndex 4 gives GoalState(4).
                    int size = plan.getStages().size();
                    milestone = buildMilestone(plan, stageIndex >= 0 && stageIndex < size ? new StageState(stageIndex, size) : new GoalState(size));
                } else {
                    // Without a plan there is no model, and the placeholder branch below is taken.
                    milestone = null;
                }
                composer.o0(milestone);
            }
            MilestoneCardModel milestone3 = (MilestoneCardModel) milestone;
            n1.o_2 companion = n1.o_2.b;
            // With no model, only a box filled with the theme background is drawn ("000000" when
            // isDarkTheme is true, "EFEFED" otherwise). The restart object gets tag 1 and
            // n1.o_2.b, and the method returns before any navigation action is built.
            if (milestone3 == null) {
                composer.f0(-1226063648);
                x.o_2.a(r.p_2.f(
                        x.u1_2.c,
                        ThemeColors.fromHex(((Boolean) composer.k(ContentColorLocal.isDarkTheme)).booleanValue() ?
                                "000000" : "EFEFED"), u1.e0_2.b), composer, 0);
                composer.r(false);
                v = composer.v();
                if (v != null) {
                    v.d = new ParamAction(stageIndex, changed, 1, planId, companion);
                }
                return;
            }
            composer.f0(-1225917576);
            composer.r(false);

            // The back action wraps navStack and is rebuilt only when composer.i(navStack) is true
            // or on the first pass.
            boolean navChanged = composer.i(navStack);
            Object navAction = composer.R();
            if (navChanged || navAction == empty) {
                navAction = new NavigationAction(navStack, 8);
                composer.o0(navAction);
            }

            // A changed2 value of 28 sets bits 4, 8 and 16. MilestoneContent reads bits 8 and 16,
            // so isPreview becomes false and onShare becomes the no-op lambda there. A changed
            // value of 48 makes it skip comparing the modifier.
            MilestoneContent(milestone3, companion, false, null, (ub.a_2) navAction, composer, 48, 28);
            restartModifier = companion;
        } else {
            composer.Z();
            // On the skipped path the incoming modifier is handed to the restart object, whereas
            // the drawn path passes n1.o_2.b.
            restartModifier = modifier;
        }
        v = composer.v();
        if (v != null) {
            v.d = new ParamAction(stageIndex, changed, 2, planId, restartModifier);
        }
    }

    /**
     * Draws the full milestone screen for one model. The root box holds a column with the hero and
     * its check stamp, then the heading, the stat bar and the two buttons, and the share sheet
     * comes last. Every animated piece reads the same isPreviewState flag, and each has its own
     * delay so the pieces arrive in order.
     */
    public static final void MilestoneContent(MilestoneCardModel milestone, n1.r_2 modifier, boolean isPreview, ub.a_2 onShare, ub.a_2 onBack, y0.p_2 composer, int changed, int changed2) {
        n1.j_2 horizontalAlign = n1.c_2.k;
        n1.h_2 verticalAlign = n1.c_2.t;

        // A null onBack throws NullPointerException here, whereas a null onShare is allowed and
        // can be replaced by the default below.
        onBack.getClass();
        composer.g0(-1045707835);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(milestone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each argument owns a bit slot. Milestone uses 2/4, modifier 16/32, isPreview 1024/2048,
        // onShare 8192/16384 and onBack 65536/131072, with the lower value meaning unchanged. A
        // slot that the caller already set in changed is kept as it is. A default requested in
        // changed2 marks its slot with 48, 3072 or 24576 in place of a comparison.
        if ((changed2 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int i = dirty | 384;
        if ((changed2 & 8) != 0) {
            i = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            i |= composer.h(isPreview) ? 2048 : 1024;
        }
        if ((changed2 & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composer.i(onShare) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.i(onBack) ? 131072 : 65536;
        }
        // 74898 is the sum of the unchanged codes 2 + 16 + 1024 + 8192 + 65536 plus the forced
        // 128. So (i & 74899) equals it only when bit 1 is clear and no argument slot reports a
        // change.
        if (composer.W(i & 1, (i & 74899) != 74898)) {
            n1.o_2 companion = n1.o_2.b;
            // Defaults applied when the caller omitted them: modifier becomes n1.o_2.b, isPreview
            // becomes false, and onShare becomes a stored v0.NoOpLambda(25).
            if ((changed2 & 2) != 0) {
                modifier = companion;
            }
            if ((changed2 & 8) != 0) {
                isPreview = false;
            }
            y0.e_2 empty = y0.l_2.a;
            if ((changed2 & 16) != 0) {
                Object transferable = composer.R();
                if (transferable == empty) {
                    transferable = new v0.NoOpLambda(25);
                    composer.o0(transferable);
                }
                onShare = (ub.a_2) transferable;
            }

            // region Read Ctx
            boolean isDark = (Boolean) composer.k(ContentColorLocal.darkTheme());
            Object coroutineScope = composer.R();
            if (coroutineScope == empty) {
                coroutineScope = y0.q_2.q(composer);
                composer.o0(coroutineScope);
            }
            fc.y_2 coroutineScope2 = (fc.y_2) coroutineScope;
            // All colors are picked from isDark once and reused below. colorBg colors the root and
            // the stamp's outline, colorInk the stat bar, and colorInk2 the stamp and share button
            // fill. colorInSoft colors the check icon and share label, and colorBorder the stat
            // dividers.
            long colorBg = ThemeColors.fromHex(isDark ? "000000" : "EFEFED");
            long colorInk = isDark ? ThemeColors.fromHex("141414") : ThemeColors.fromHex("FFFFFF");
            long colorTextPrimary = isDark ? u1.u_2.c(0.92F, u1.e0_2.s()) : ThemeColors.fromHex("141414");
            long colorTextSecondary = isDark ? u1.u_2.c(0.55F, u1.e0_2.s()) : ThemeColors.fromHex("9A9A9F");
            long colorTextTertiary = isDark ? u1.u_2.c(0.32F, u1.e0_2.s()) : ThemeColors.fromHex("C8C8CD");
            long colorBorder = isDark ? u1.u_2.c(0.08F, u1.e0_2.s()) : u1.u_2.c(0.07F, u1.e0_2.o());
            long colorInk2 = isDark ? u1.e0_2.s() : ThemeColors.fromHex("141414");
            long colorInSoft = isDark ? u1.e0_2.o() : u1.e0_2.s();
            // endregion Read Ctx

            // region Default State
            Object flagStateInvoker = composer.R();
            // milestoneState starts from the milestone argument and gets a new holder whenever
            // milestone's bits read 4. All drawing below reads the model through
            // readMilestone(milestoneState), not through the parameter.
            if ((i & 14) == 4 || flagStateInvoker == empty) {
                flagStateInvoker = y0.q_2.E(milestone);
                composer.o0(flagStateInvoker);
            }
            y0.u0_2 milestoneState = (y0.u0_2) flagStateInvoker;

            flagStateInvoker = composer.R();
            // Both share flags start false and are created only once. isShareSheetOpen is read at
            // the end to drive MilestoneShareDialog, and isShareGenerating is handed only to the
            // coverWordBookId-keyed effect below.
            if (flagStateInvoker == empty) {
                flagStateInvoker = y0.q_2.E(Boolean.FALSE);
                composer.o0(flagStateInvoker);
            }
            y0.u0_2 isShareSheetOpen = (y0.u0_2) flagStateInvoker;

            flagStateInvoker = composer.R();
            if (flagStateInvoker == empty) {
                flagStateInvoker = y0.q_2.E(Boolean.FALSE);
                composer.o0(flagStateInvoker);
            }
            y0.u0_2 isShareGenerating = (y0.u0_2) flagStateInvoker;

            flagStateInvoker = composer.R();
            // isPreviewState is seeded from isPreview only when the slot is empty, so a different
            // isPreview on a later call does not replace it here. Every readFlag(isPreviewState)
            // below picks the target of an enter animation.
            if (flagStateInvoker == empty) {
                flagStateInvoker = y0.q_2.E(isPreview);
                composer.o0(flagStateInvoker);
            }
            y0.u0_2 isPreviewState = (y0.u0_2) flagStateInvoker;

            flagStateInvoker = composer.R();
            if (flagStateInvoker == empty) {
                // An int holder that starts at 0; its g() value goes to composer.d0 right after
                // the root box opens.
                flagStateInvoker = y0.q_2.B(0);
                composer.o0(flagStateInvoker);
            }
            y0.b1_2 ignitionFade = (y0.b1_2) flagStateInvoker;

            Object trigger = composer.R();
            // The Unit-keyed effect receives milestone, onShare and isPreviewState. It is rebuilt
            // when milestone's bits read 4 or when onShare's slot, isolated by 57344 (8192 + 16384
            // + 32768), reads 16384.
            if (((i & 14) == 4 | (i & 57344) == 16384) || trigger == empty) {
                trigger = new MilestoneState(milestone, onShare, isPreviewState, null);
                composer.o0(trigger);
            }

            ub.p_2 triggerAnimation = (ub.p_2) trigger;
            y0.q_2.i(kotlin.Unit.INSTANCE, triggerAnimation, composer);

            String milestoneId = milestone.coverWordBookId;
            // The share effect is keyed on milestone.coverWordBookId. Its lambda is rebuilt when milestone's
            // bits read 4 or when composer.g(milestoneState) is true.
            boolean milestoneChanged = (i & 14) == 4 | composer.g(milestoneState);
            trigger = composer.R();
            if (milestoneChanged || trigger == empty) {
                MilestoneState shareEffect = new MilestoneState(milestone, isShareGenerating, milestoneState, null, 20);
                composer.o0(shareEffect);
                trigger = shareEffect;
            }

            y0.q_2.i(milestoneId, (ub.p_2) trigger, composer);
            // region UI Content
            n1.r_2 flagsModifier = n2.g0_2.q(r.p_2.g(colorBg, x.u1_2.d(modifier)), "plan.milestoneCompletion");
            n1.j_2 topAlignment = n1.c_2.g;
            k2.r0_2 rootMeasure = x.o_2.d(topAlignment, false);
            int lPosx = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap agent = composer.B();
            n1.r_2 rootModifier = n1.a_2.c(flagsModifier, composer);
            m2.e_2 k = r.o_2.n(m2.g_2.c, composer);
            // Every layout node below repeats the same sequence: a measure policy, a hash of
            // y0.q_2.v, composer.B(), n1.a_2.c, and then composer.F() choosing l(k) or r0(). Each
            // node is balanced by a later composer.t(), so adding or removing a node means keeping
            // those pairs matched.
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, rootMeasure, composer, agent, lPosx), composer, composer, rootModifier);
            composer.d0(607845887, ignitionFade.g());

            n1.r_2 standardSidePadding = x.c_2.A(x.c_2.B(x.u1_2.d(companion)), 0.0F, 96, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.i_2.c;
            x.v_2 rowLayout = x.u_2.a(topArrangement, verticalAlign, composer, 48);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap ass = composer.B();
            n1.r_2 modifier2 = n1.a_2.c(standardSidePadding, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, rowLayout, composer, ass, lPosx), composer, composer, modifier2);
            x.c_2.f(x.w_2.a(companion, 1.0F), composer);

            // region Hero Area
            k2.r0_2 columnLayout = x.o_2.d(n1.c_2.o, false);
            int lPosy = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            n1.r_2 heroArea = n1.a_2.c(companion, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, columnLayout, composer, agent, lPosy), composer, composer, heroArea);
            boolean softIn = readFlag(isPreviewState);
            double judgeResult = 1000;
            p.s_2 easing = MilestoneScreenKt.EnterEasing;
            // judgeResult turns fractions into milliseconds. The hero soft-in tween lasts 820 ms
            // after a 120 ms delay, so alpha (0 → 1) and scale (0.94 → 1) settle at 940 ms.
            androidx.compose.animation.core.TweenSpec animationSpec = new androidx.compose.animation.core.TweenSpec((int) (0.82d * judgeResult), (int) (0.12d * judgeResult), easing);
            androidx.compose.runtime.State valueA = p.e_2.b(softIn ? 1.0F : 0.0F, animationSpec, "msSoftInAlpha", composer, 3072);
            androidx.compose.runtime.State valueB = p.e_2.b(softIn ? 1.0F : 0.94F, animationSpec, "msSoftInScale", composer, 3072);

            boolean softInChanged = composer.g(valueA) | composer.g(valueB);
            trigger = composer.R();
            // A new TransformAction is built when composer.g reports either animated State as
            // changed, and it is applied to the hero through u1.e0_2.t.
            if (softInChanged || trigger == empty) {
                trigger = new TransformAction(valueA, valueB, 7);
                composer.o0(trigger);
            }
            ub.l_2 softInLayer = (ub.l_2) trigger;
            n1.o_2 companion2 = n1.o_2.b;
            n1.r_2 heroSized = x.u1_2.m(u1.e0_2.t(companion2, softInLayer), 132);
            // sectionGap serves twice: it sets the hero's corner shape through f0.f_2.b, and it is
            // the top padding of the heading and the stat bar.
            float sectionGap = 30;
            n1.r_2 modifier3 = r1.h_2.c(
                    r1.h_2.l(
                            heroSized,
                            9,
                            f0.f_2.b(sectionGap),
                            false,
                            u1.u_2.c(0.18F, u1.e0_2.o()),
                            u1.u_2.c(0.18F, u1.e0_2.o())),
                    f0.f_2.b(sectionGap));

            k2.r0_2 heroMeasure = x.o_2.d(topAlignment, false);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            n1.r_2 heroModifier = n1.a_2.c(modifier3, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, heroMeasure, composer, agent, lPosx), composer, composer, heroModifier);
            // coverImage decides the hero's fill. A bitmap is drawn across the hero through
            // r.p_2.c, and without one a two-stop gradient from EBEBE7 to DBDBD5 is used.
            Bitmap avatar = readMilestone(milestoneState).coverImage;
            if (avatar != null) {
                // region Hero with photos
                composer.f0(-1761764533);
                r.p_2.c(
                        new u1.f_2(avatar),
                        x.u1_2.d(companion),
                        k2.h_2.a,
                        composer, 25008
                );
                composer.u();
            } else {
                // region Hero with simple gradient background
                composer.f0(-1761410482);
                n1.r_2 modifier4 = x.u1_2.d(companion);
                List colorSurf = gb.m_2.i(new u1.u_2[]{u1.u_2.a(ThemeColors.fromHex("EBEBE7")), u1.u_2.a(ThemeColors.fromHex("DBDBD5"))});
                x.o_2.a(r.p_2.e(modifier4, new u1.i0_2(colorSurf, null, 0L, 9187343241974906880L)), composer, 0);
                composer.u();
            }
            composer.t();
            // region Hero Child Stamp
            boolean checkVisible = readFlag(isPreviewState);
            judgeResult = 1000;
            // The stamp tween runs 620 ms after a 540 ms delay. It starts while the hero is still
            // coming in (the hero ends at 940 ms), and alpha 0 → 1 and scale 0.6 → 1 settle at
            // 1160 ms.
            androidx.compose.animation.core.TweenSpec animationSpec2 = new androidx.compose.animation.core.TweenSpec((int) (0.62d * judgeResult), (int) (judgeResult * 0.54d), easing);
            androidx.compose.runtime.State checkAlpha = p.e_2.b(
                    checkVisible ? 1.0F : 0.0F,
                    animationSpec2, "msCheckAlpha", composer, 3072);

            androidx.compose.runtime.State checkScale = p.e_2.b(
                    checkVisible ? 1.0F : 0.6F,
                    animationSpec2, "msCheckScale", composer, 3072);

            boolean checkChanged = composer.g(checkAlpha) | composer.g(checkScale);
            trigger = composer.R();
            if (checkChanged || trigger == empty) {
                trigger = new TransformAction(checkAlpha, checkScale, 6);
                composer.o0(trigger);
            }

            n1.r_2 modifier5 = u1.e0_2.t(
                    companion2,
                    (ub.l_2) trigger);

            // A second transform, created only once, is stacked after the animated one before the
            // stamp is sized to 36.
            trigger = composer.R();
            if (trigger == empty) {
                trigger = new x2.d0_2(8);
                composer.o0(trigger);
            }

            modifier5 = x.u1_2.m(u1.e0_2.t(modifier5, (ub.l_2) trigger), 36);
            f0.e_2 circle = f0.f_2.e();
            // ringWidth goes both to r1.h_2.l and, together with colorBg and the circle shape, to
            // r.p_2.h.
            float ringWidth = 3;
            modifier5 = r1.h_2.l(
                    modifier5, ringWidth,
                    circle,
                    false,
                    u1.u_2.c(0.22F, u1.e0_2.o()),
                    u1.u_2.c(0.22F, u1.e0_2.o()));

            modifier5 = r1.h_2.c(modifier5, f0.f_2.e());

            n1.r_2 modifier6 = r.p_2.g(colorInk2, modifier5);

            modifier6 = r.p_2.h(modifier6, ringWidth, colorBg, f0.f_2.e());
            k2.r0_2 checkMeasure = x.o_2.d(horizontalAlign, false);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            n1.r_2 checkModifier = n1.a_2.c(modifier6, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.e(composer, checkMeasure, composer, agent, lPosx), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(checkModifier, m2.f_2.d(), composer);
            v0.k_2.a(48, colorInSoft, DialogTheme.checkIcon(), null, r.o_2.r(15, companion), composer);
            composer.t();
            // Closes the stamp box and then the box that was opened for the hero area.
            composer.t();

            // region Heading
            n1.r_2 headingModifier = MilestoneRise(
                    x.c_2.A(
                            companion, 0.0F, sectionGap, 0.0F, 0.0F, 13),
                    readFlag(isPreviewState),
                    0.64d, composer, 0);
            x.v_2 rowLayout2 = x.u_2.a(topArrangement, verticalAlign, composer, 48);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            headingModifier = n1.a_2.c(headingModifier, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, rowLayout2, composer, agent, lPosx), composer, composer, headingModifier);

            String tIndex = readMilestone(milestoneState).headerLabel;
            long fontSize12 = TextSizes.sp(12);
            b3.k_2 textStyle = FontWeights.labelWeight();
            long letterSpacing = TextSizes.sp(2.4d);
            // headerLabel is drawn at 12 sp with 2.4 sp letter spacing in colorTextTertiary, with
            // 15 of bottom padding above the title.
            v0.k1.a(tIndex, x.c_2.A(companion, 0.0F, 0.0F, 0.0F, 15, 7), colorTextTertiary, fontSize12, textStyle, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 102260784, 0, 261800);

            // region Hero
            tIndex = readMilestone(milestoneState).title;
            long fontSize = TextSizes.sp(29);
            textStyle = FontWeights.titleWeight();
            long lineHeight = TextSizes.pack(36.8F, 4294967296L);

            x2.o0_2 textStyle16 = new x2.o0_2(
                    0L, 0L, null, null, 0L, null, 0,
                    0L, MilestoneScreenKt.CenterTextStyle, 0, 15728639);

            float sidePadding = Dimens.horizontalPadding;
            v0.k1.a(tIndex, x.c_2.A(
                    x.c_2.y(companion, sidePadding, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 13, 7),
                    colorTextPrimary, fontSize, textStyle, null, 0L,
                    null, i3.k_2.a(3), lineHeight,
                    2, false, 3, 0, null,
                    textStyle16,
                    composer, 1597488, 25008, 107432);

            tIndex = readMilestone(milestoneState).pageSubtitle;
            long fontSize2 = TextSizes.sp(14);
            v0.k1.a(tIndex, x.c_2.y(
                    companion,
                    sidePadding, 0.0F, 2), colorTextSecondary, fontSize2,
                    null, null, 0L, null, i3.k_2.a(3),
                    0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
            composer.t();

            // region Stat Bar
            n1.r_2 statModifier = x.c_2.A(companion, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            statModifier = x.c_2.y(statModifier, sidePadding, 0.0F, 2);
            statModifier = MilestoneRise(statModifier, readFlag(isPreviewState), 0.82d, composer, 4);
            statModifier = x.u1_2.f(statModifier);
            statModifier = r.o_2.o(app.theme.CornerRadii.CARD, statModifier, colorInk);

            statModifier = x.c_2.y(statModifier, 0.0F, sidePadding, 1);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 alignmentModifier = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            statModifier = n1.a_2.c(statModifier, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.g(composer, alignmentModifier, composer, agent, lPosx), composer, composer, statModifier);
            composer.f0(-777984486);
            // Stats are drawn in list order. dot is the running index and serves only to place a
            // colorBorder divider before every stat after the first, so three stats give two
            // dividers.
            Iterator statIterator = readMilestone(milestoneState).stats.iterator();
            int dot = 0;
            while (statIterator.hasNext()) {
                Object next = statIterator.next();
                int idx_ = dot + 1;
                // dot becomes negative only after int overflow.
                if (dot < 0) {
                    gb.m_2.n();
                    throw null;
                }

                MilestoneStat milestoneStat = (MilestoneStat) next;
                if (dot > 0) {
                    composer.f0(429210812);
                    x.o_2.a(r.p_2.g(colorBorder,
                            x.u1_2.g(x.u1_2.p(companion, 1), 40)), composer, 0);
                    composer.u();
                } else {
                    composer.f0(429492385);
                    composer.u();
                }
                if (!(1.0F > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                n1.r_2 modifier10 = x.c_2.y(new x.b1_2(1.0F, true), 4, 0.0F, 2);
                x.v_2 a2 = x.u_2.a(x.i_2.g(8),
                        verticalAlign, composer, 54);
                int cXu = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap agents = composer.B();
                n1.r_2 module = n1.a_2.c(modifier10, composer);
                m2.e_2 composeKey = r.o_2.n(m2.g_2.c, composer);
                if (composer.F()) {
                    composer.l(composeKey);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.f(composer, a2, composer, agents, cXu), composer, composer, module);

                String statValue = milestoneStat.value;
                v0.k1.a(
                        milestoneStat.label,
                        null,
                        colorTextSecondary,
                        TextSizes.sp(13),
                        null,
                        null,
                        0L, null, null, 0L,
                        1, false, 1,
                        0, null,
                        null, composer, 24576, 24960, 241642);

                // When cc.q_2.p returns an Integer for the value text, the number animates through
                // StatValue. Otherwise the text is shown as it is at 28 sp, with an optional 15 sp
                // unit.
                Integer c = cc.q_2.p(statValue);
                if (c != null) {
                    composer.f0(-431288071);
                    StatValue(c, milestoneStat.unit, colorTextPrimary, composer, 224256);
                    composer.u();
                } else {
                    composer.f0(-430732427);
                    x2.d_2 builder = new x2.d_2();
                    long valueSize = TextSizes.sp(28);
                    b3.k_2 valueWeight = FontWeights.titleWeight();
                    int i10 = builder.f(new x2.f0_2(0L, valueSize, valueWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                    // builder.e runs in finally, so the index returned by builder.f is handed back
                    // even when builder.b throws.
                    try {
                        builder.b(statValue);
                    } finally {
                        builder.e(i10);
                    }
                    String unit = milestoneStat.unit;
                    if (unit != null) {
                        // A unit that is non-null but empty is treated like null, so nothing is
                        // appended.
                        if (unit.length() <= 0) {
                            unit = null;
                        }
                        if (unit != null) {
                            long fontSize3 = TextSizes.sp(15);
                            b3.k_2 textStyle21 = FontWeights.titleWeight();
                            int i11 = builder.f(new x2.f0_2(0L, fontSize3, textStyle21, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                            try {
                                builder.b(unit);
                            } finally {
                                builder.e(i11);
                            }
                        }
                    }
                    // The "tnum" feature tag asks for equal-width digits, which keeps the row's
                    // numbers aligned.
                    v0.k1.b(builder.g(), null,
                            colorTextPrimary,
                            0L, 0L, null,
                            0L, 1, false,
                            1, 0,
                            null, null,
                            new x2.o0_2(0L, 0L, null, "tnum", 0L, null, 0, 0L, null, 0, 16777151), composer, 0, 100688256, 241658);
                    composer.u();
                }
                composer.t();
                dot = idx_;
            }
            composer.u();
            composer.t();

            x.c_2.f(x.w_2.a(companion, 1.0F), composer);
            n1.r_2 modifier11 = x.c_2.A(
                    x.c_2.y(companion, Dimens.horizontalPadding, 0.0F, 2),
                    0.0F, 0.0F, 0.0F,
                    Dimens.bottomPadding, 7);
            // The button rise has a 1000 ms delay and changed 4 selects 780 ms, so the buttons
            // arrive last, at 1780 ms.
            modifier11 = MilestoneRise(
                    modifier11,
                    readFlag(isPreviewState),
                    1.0d,
                    composer, 4);
            x.m0_2 goEdge = x.i_2.a;
            x.v_2 buttonColumn = x.u_2.a(x.i_2.g(Dimens.buttonSpacing), n1.c_2.s, composer, 6);
            lPosx = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            modifier11 = n1.a_2.c(modifier11, composer);
            k = r.o_2.n(m2.g_2.c, composer);
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, buttonColumn, composer, agent, lPosx), composer, composer, modifier11);
            // region Generate Share
            n1.r_2 period = r.p_2.g(colorInk2, r1.h_2.c(x.u1_2.f(companion), f0.f_2.e()));

            boolean milestoneStateChanged = composer.g(milestoneState);
            Object trigger2 = composer.R();
            if (milestoneStateChanged || trigger2 == empty) {
                // ActionCallback receives milestoneState and isShareSheetOpen, which is the flag
                // the share sheet reads below. It is rebuilt whenever composer.g(milestoneState)
                // is true.
                trigger2 = new ActionCallback(milestoneState, isShareSheetOpen, 8);
                composer.o0(trigger2);
            }
            n1.r_2 shareButton = n2.g0_2.q(x.c_2.y(
                    ClickableModifiers.clickable(period, (ub.a_2) trigger2),
                    0.0F,
                    18, 1), "milestone.generateShare");

            k2.r0_2 look = x.o_2.d(horizontalAlign, false);
            int lPosz = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            shareButton = n1.a_2.c(shareButton, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, look, composer, agent, lPosz), composer, composer, shareButton);

            String tCreate = LocalizedStrings.get("milestone.generateShare");

            long fontSize5 = TextSizes.sp(17);
            v0.k1.a(tCreate, null, colorInSoft, fontSize5, FontWeights.buttonWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.t();
            // region Back to Plan
            n1.r_2 backButton = x.u1_2.f(companion);
            // 458752 isolates onBack's slot (65536 + 131072 + 262144), and 131072 is the code for
            // a changed onBack. So ActionWrapper is rebuilt exactly when onBack changes.
            boolean onBackChanged = (i & 458752) == 131072;

            Object onBg = composer.R();
            if (onBackChanged || onBg == empty) {
                onBg = new ActionWrapper(onBack, 10);
                composer.o0(onBg);
            }

            backButton = n2.g0_2.q(x.c_2.y(
                    ClickableModifiers.clickable(backButton, (ub.a_2) onBg),
                    0.0F, 12, 1), "milestone.backToPlan");

            look = x.o_2.d(horizontalAlign, false);
            lPosz = Long.hashCode(y0.q_2.v(composer));
            agent = composer.B();
            backButton = n1.a_2.c(backButton, composer);
            k = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(k);
            } else {
                composer.r0();
            }

            r.o_2.z(composer, r.o_2.e(composer, look, composer, agent, lPosz), composer, composer, backButton);

            tCreate = LocalizedStrings.get("milestone.backToPlan");

            fontSize5 = TextSizes.sp(15);
            v0.k1.a(tCreate, null, colorTextSecondary,
                    fontSize5, FontWeights.labelWeight(), null, 0L,
                    null, null, 0L, 0, false,
                    0, 0, null, null, composer,
                    1597440, 0, 262058);
            composer.t();
            composer.t();
            composer.t();
            composer.r(false);
            composer.f0(1675094999);
            composer.u();
            // region Share Sheet
            boolean uIndex = (Boolean) isShareSheetOpen.getValue();
            MilestoneCardModel tLang = readMilestone(milestoneState);
            Object dismiss = composer.R();
            if (dismiss == empty) {
                dismiss = new DismissAction(isShareSheetOpen, 26);
                composer.o0(dismiss);
            }
            MilestoneShareDialog(uIndex, tLang, (ub.a_2) dismiss, null, composer, 384);
            composer.t();
        } else {
            composer.Z();
        }

        y0.n1_2 v = composer.v();
        if (v == null)
            return;

        // The restart object receives all seven arguments after any defaults were applied, so a
        // defaulted modifier, isPreview or onShare is passed on in its replaced form.
        v.e(new ComposableLambdaAdapter(milestone, modifier, isPreview, onShare, onBack, changed, changed2));
    }

    /**
     * Unboxing the holder's Boolean throws NullPointerException if the holder holds null.
     */
    public static final boolean readFlag(y0.u0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Only a cast: a holder that does not contain a MilestoneCardModel fails with
     * ClassCastException.
     */
    public static final MilestoneCardModel readMilestone(y0.u0_2 mutableState) {
        return (MilestoneCardModel) mutableState.getValue();
    }

    /**
     * Fills all available space with ColorDefault through r.p_2.f and hands x.c_2.a a content
     * lambda, a ComposeLambda built around milestone. The value 48 is always ORed into the flags,
     * and (i & 19) != 18 is true when milestone's bits read 4 or bit 1 is set. The restart object
     * gets n1.o_2.b.
     */
    public static final void MilestoneHeader(MilestoneCardModel milestone, n1.r_2 modifier, y0.p_2 composer, int changed) {
        milestone.getClass();
        composer.g0(-1847400668);
        int i = (composer.g(milestone) ? 4 : 2) | changed | 48;
        if (composer.W(i & 1, (i & 19) != 18)) {
            n1.r_2 modifier2 = r.p_2.f(x.u1_2.c, MilestoneScreenKt.ColorDefault, u1.e0_2.b);
            g1.e_2 composableLambdaD = g1.k_2.d(234510990, new ComposeLambda(21, milestone), composer);
            x.c_2.a(modifier2, null, false, (kotlin.jvm.functions.Function3) composableLambdaD, composer, 3072, 6);
            modifier = n1.o_2.b;
        } else {
            composer.Z();
        }
        y0.n1_2 v = composer.v();
        if (v != null) {
            v.d = new MilestoneScope(milestone, modifier, changed, 5);
        }
    }

    /**
     * Share sheet wrapper. z and onDismiss go straight to PatternComposables.bottomSheet. The
     * content is a ScreenLambda over onDismiss, a holder with the model to share, a coroutine
     * scope and the Android Context, so any change to the shared card goes through that holder.
     */
    public static final void MilestoneShareDialog(boolean z, MilestoneCardModel milestone, ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 composer, int changed) {
        milestone.getClass();
        onDismiss.getClass();
        composer.g0(-755800156);
        int i3 = changed | (composer.h(z) ? 4 : 2) | (composer.g(milestone) ? 32 : 16) | 3072;
        n1.r_2 restartModifier;
        if (composer.W(i3 & 1, (i3 & 1171) != 1170)) {
            Context context = (Context) composer.k(AndroidCompositionLocals.b);
            Object scope = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scope == empty) {
                scope = y0.q_2.q(composer);
                composer.o0(scope);
            }
            fc.y_2 coroutineScope = (fc.y_2) scope;

            Object show = composer.R();
            // The holder is rebuilt whenever milestone's bits read 32. If UserPrefs has
            // "milestone_share_show_goal", the holder gets a copy of the model with the stored
            // boolean passed to MilestoneCardModel.copy; otherwise it gets the model unchanged.
            if ((i3 & 112) == 32 || show == empty) {
                vc.s_2 prefs = UserPrefs.codec;
                show = y0.q_2.E(UserPrefs.hasKey("milestone_share_show_goal") ?
                        MilestoneCardModel.copy(milestone, UserPrefs.readBoolean("milestone_share_show_goal"), null, 28671) : milestone);
                composer.o0(show);
            }
            y0.u0_2 inputState2 = (y0.u0_2) show;

            SwitchDefaults colors = SwitchDefaults.standard;
            g1.e_2 content = g1.k_2.d(-1155412307, new ScreenLambda(onDismiss, inputState2, coroutineScope, context, 7), composer);
            n1.o_2 companion = n1.o_2.b;

            // i3 & 14 forwards only z's changed bits, and the rest of the flags are fixed.
            PatternComposables.bottomSheet(
                    z,
                    onDismiss,
                    companion,
                    colors,
                    false,
                    content,
                    composer,
                    i3 & 14 | 200112,
                    16);
            restartModifier = companion;
        } else {
            composer.Z();
            restartModifier = modifier;
        }
        y0.n1_2 v = composer.v();
        if (v != null) {
            v.d = new MultiActionLambda(z, milestone, onDismiss, restartModifier, changed, 12);
        }
    }

    /**
     * Animated count-up of the integer i, drawn with an optional unit str in the color j. The
     * number and the unit share one annotated string.
     */
    public static final void StatValue(int i, String str, long j, y0.p_2 composer, int i2) {
        composer.g0(-1617290163);
        int i3 = i2 | (composer.e(i) ? 4 : 2) | (composer.g(str) ? 32 : 16) | (composer.f(j) ? 256 : 128);
        if (composer.W(i3 & 1, (i3 & 74899) != 74898)) {
            Object showSum = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // show starts false and is recreated as false whenever i's bits read 4. A new value
            // therefore drops the target back to 0 until the WordBookSideEffect built for the
            // fresh holder, keyed on the value, runs.
            if ((i3 & 14) == 4 || showSum == empty) {
                showSum = y0.q_2.E(Boolean.FALSE);
                composer.o0(showSum);
            }
            y0.u0_2 show = (y0.u0_2) showSum;
            Integer valueOf = i;
            boolean tip = composer.g(show);
            Object invoker = composer.R();
            if (tip || invoker == empty) {
                invoker = new WordBookSideEffect(show, null, 5);
                composer.o0(invoker);
            }

            y0.q_2.i(valueOf, (ub.p_2) invoker, composer);

            // The count-up tween lasts 1200 ms after a 1000 ms delay, using ExitEasing. The target
            // is i once show is true and 0 before that, so i = 45 animates from 0 to 45 between
            // 1000 ms and 2200 ms.
            androidx.compose.animation.core.TweenSpec animationSpec = new androidx.compose.animation.core.TweenSpec(1200, 1000, MilestoneScreenKt.ExitEasing);
            androidx.compose.runtime.State dot = p.e_2.b(((Boolean) show.getValue()).booleanValue() ? i : 0.0F, animationSpec, "msCountUp", composer, 3072);
            x2.d_2 g = new x2.d_2();

            b3.k_2 textStyle = b3.k_2.n;
            long textStyle8 = TextSizes.pack(28.0F, 4294967296L);

            int pushStyle = g.f(new x2.f0_2(0L, textStyle8, textStyle, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
            try {
                // The animated float goes through wb.a_2.b before String.valueOf, and the number
                // is styled at 28 with weight b3.k_2.n.
                g.b(String.valueOf(wb.a_2.b(((Number) dot.getValue()).floatValue())));
            } finally {
                g.e(pushStyle);
            }
            // The unit is appended at 15 with the same weight, and only when it is non-null and
            // non-empty. For example, 80 with "%" becomes the single text "80%".
            if (str != null && str.length() != 0) {
                long unitSize = TextSizes.pack(15.0F, 4294967296L);

                int unitStyle = g.f(new x2.f0_2(0L, unitSize, textStyle, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                try {
                    g.b(str);
                } finally {
                    g.e(unitStyle);
                }
            }

            x2.o0_2 textStyle11 = new x2.o0_2(0L, 0L, null, "tnum", 0L, null, 0, 0L, null, 0, 16777151);
            // i3 & 896 forwards only j's changed bits.
            v0.k1.b(g.g(), null, j, 0L, 0L, null, 0L, 1, false, 1, 0, null, null, textStyle11, composer, i3 & 896, 100688256, 241658);
        } else {
            composer.Z();
        }

        y0.n1_2 v = composer.v();
        if (v != null) {
            v.d = new QueryLambda(i, i2, j, str);
        }
    }

    /**
     * Takes only the flag word i. composer.W gets bit 1 and whether i is non-zero. The box is
     * sized with x.u1_2.e(…, 1.0F) and x.u1_2.g(…, 0.7) and filled with ColorGrayLight.
     */
    public static final void MilestoneIcon(int i, y0.p_2 composer) {
        composer.g0(-710010590);
        if (composer.W(i & 1, i != 0)) {
            n1.o_2 modifier = n1.o_2.b;
            n1.r_2 modifierC = r.p_2.f(
                    x.u1_2.g(x.u1_2.e(modifier, 1.0F),
                            (float) 0.7d),
                    MilestoneScreenKt.ColorGrayLight,
                    u1.e0_2.b);
            x.o_2.a(modifierC, composer, 6);
        } else {
            composer.Z();
        }
        y0.n1_2 v = composer.v();
        if (v != null) {
            v.d = new x2.MilestoneIconRestart(i, 28);
        }
    }

    // Builds the card model for a finished stage or for the whole plan.
    public static final MilestoneCardModel buildMilestone(LearningPlan plan, MilestoneKind state) {
        String firstStageTitle;
        List goalWordIds;
        List stages = plan.getStages();
        boolean isStage = state instanceof StageState;
        if (isStage) {
            // Stage mode uses only the selected stage's wordBookId. When gb.l_2.C finds no
            // stage, stage is null and the id is null too.
            LearningStage stage = (LearningStage) gb.l_2.C(((StageState) state).index, stages);
            String vocabularyId = stage != null ? stage.wordBookId : null;
            goalWordIds = vocabularyId != null ? gb.m_2.h(vocabularyId) : gb.q_2.g;
            firstStageTitle = stage != null ? stage.wordBookId : null;
        } else {
            if (!(state instanceof GoalState)) {
                oc.a_2.m();
                return null;
            }
            ArrayList ids = new ArrayList();
            goalWordIds = ids;
            // Goal mode gathers the wordBookId of every stage in order, skipping stages whose id
            // is null.
            for (Object stage2 : stages) {
                String goalId = ((LearningStage) stage2).wordBookId;
                if (goalId != null) {
                    ids.add(goalId);
                }
            }
            // In goal mode, firstStageTitle takes the wordBookId of the stage that gb.l_2.B
            // returns from stages.
            LearningStage lastStage = (LearningStage) gb.l_2.B(stages);
            firstStageTitle = lastStage != null ? lastStage.wordBookId : null;
        }

        // Current progress
        int statTotalWord = 0;
        int vocabMastered = 0;
        // Progress sums computeStats over the words of each id. Duplicate ids in goal mode are
        // counted once per stage that lists them. For example, two stages with 50 and 30 words, of
        // which 40 and 12 are mastered, give a total of 80 and mastered 52.
        for (String id : (List<String>) goalWordIds) {
            Object lock = AppStoreKt.lock;
            PlanProgressSnapshot snapshot = AppHelper.INSTANCE.computeStats(AppStoreKt.getWordBookWords(id));
            statTotalWord += snapshot.total;
            vocabMastered += snapshot.mastered;
        }

        // statScenarios becomes the Words stat: the stage's word count, or the plan's total in
        // goal mode. When that count is 0 or negative, it falls back to the summed progress total.
        int statScenarios;
        if (isStage) {
            LearningStage stage = (LearningStage) gb.l_2.C(((StageState) state).index, stages);
            statScenarios = stage != null ? stage.getWordCount() : 0;
            if (statScenarios <= 0) {
                statScenarios = statTotalWord;
            }
        } else {
            if (!(state instanceof GoalState)) {
                oc.a_2.m();
                return null;
            }
            statScenarios = plan.getTotalWordCount();
            if (statScenarios <= 0) {
                statScenarios = statTotalWord;
            }
        }

        // Active days and total study time
        List list = (List) AppStoreKt.getDailyStatisticsFlow().getValue();
        int statDays;

        if (list != null && list.isEmpty()) {
            statDays = 0;
        } else {
            Iterator it = list.iterator();
            statDays = 0;
            while (it.hasNext()) {
                DailyStatistics day = (DailyStatistics) it.next();
                // A day counts as active when any of its four counters is positive, and ++statDays
                // < 0 is true only after int overflow.
                if ((day.newWordsLearned > 0 || day.wordsReviewed > 0 || day.sessionsCompleted > 0 || day.totalStudyTimeSeconds > 0) && ++statDays < 0) {
                    gb.m_2.m();
                    throw null;
                }
            }
        }

        // Study time sums every day's seconds, whether or not the day counted as active.
        Iterator it2 = list.iterator();
        int statStudyTimeSeconds = 0;
        while (it2.hasNext()) {
            statStudyTimeSeconds += ((DailyStatistics) it2.next()).totalStudyTimeSeconds;
        }

        // region Milestone activity statistics
        int statScenarios2 = Math.max(stages.size(), 1);

        int palate = 0;
        if (statTotalWord > 0) {
            // For example, 52 mastered of 80 gives 65.0 before wb.a_2.a; with no progress total,
            // palate stays 0.
            palate = wb.a_2.a((double) vocabMastered / statTotalWord * 100);
        }
        int addSeconds = 1800;

        // Mastery is chosen when there is progress and the percent is at least 80. Otherwise study
        // time is used once it reaches 1800 s: below 3600 s it is whole minutes rounded up (2000 s
        // gives 34), and from 3600 s it is hours through wb.a_2.a, never less than 1. Below 1800 s
        // the value is null, and the stage-count stat below takes its place.
        MilestoneStat milestoneStat = (statTotalWord <= 0 || palate < 80) ?
                (statStudyTimeSeconds < addSeconds ? null :
                        (statStudyTimeSeconds >= 3600 ?
                                new MilestoneStat(
                                        LocalizedStrings.get("milestone.statStudyTime"),
                                        String.valueOf(Math.max(wb.a_2.a(statStudyTimeSeconds / 3600.0), 1)),
                                        LocalizedStrings.get("milestone.unitHour")) :
                                new MilestoneStat(
                                        LocalizedStrings.get("milestone.statStudyTime"),
                                        String.valueOf(Math.max(1, (int) Math.ceil(statStudyTimeSeconds / 60.0))),
                                        LocalizedStrings.get("milestone.unitMinute")))) :
                new MilestoneStat(LocalizedStrings.get("milestone.statMastery"), String.valueOf(palate), "%");

        if (milestoneStat == null) {
            milestoneStat = new MilestoneStat(
                    LocalizedStrings.get("milestone.statScenarios"),
                    String.valueOf(statScenarios2),
                    LocalizedStrings.get("milestone.unitScenario"));
        }
        List statList = gb.m_2.i(new MilestoneStat[]{
                new MilestoneStat(LocalizedStrings.get("milestone.statWords"), String.valueOf(statScenarios), null),
                new MilestoneStat(LocalizedStrings.get("milestone.statDays"), String.valueOf(statDays), LocalizedStrings.get("milestone.unitDay")),

                milestoneStat
        });
        // endregion Milestone activity statistics

        int i3 = plan.getTotalWeeks();
        int i4 = stages.size();

        String eyebrow;
        String eyebrowSuffix;
        String stageTheme;
        String articleSubtitle;
        String asideStatNote;

        if (state instanceof GoalState) {
            eyebrow = LocalizedStrings.get("milestone.headerGoal");
            eyebrowSuffix = LocalizedStrings.get("milestone.pillGoal");

            stageTheme = cleanTitle(plan);
            // planVocab is rounded down to a multiple of ten from 10 upward: 137 becomes 130, 10
            // stays 10, and 7 stays 7.
            int planVocab = statScenarios >= 10 ? 10 * (statScenarios / 10) : statScenarios;

            // The two goal strings take their numbers in different orders. The card subtitle gets
            // stages, weeks and words, while the page subtitle gets weeks and then stages.
            asideStatNote = LocalizedStrings.formatString("milestone.cardSubtitleGoal", i4, i3, planVocab);
            articleSubtitle = LocalizedStrings.formatString("milestone.pageSubtitleGoal", i3, i4);
        } else {
            if (!isStage) {
                oc.a_2.m();
                return null;
            }
            eyebrow = LocalizedStrings.get("milestone.headerStage");
            eyebrowSuffix = LocalizedStrings.get("milestone.pillStage");

            StageState stageState = (StageState) state;
            int index = stageState.index;
            LearningStage stage2 = (LearningStage) gb.l_2.C(index, stages);

            // A missing stage or a null title falls back to the localized pillStage text, the same
            // text used for eyebrowSuffix.
            if (stage2 == null || (stageTheme = stage2.getTitle()) == null) {
                stageTheme = LocalizedStrings.get("milestone.pillStage");
            }

            Object[] a3 = new Object[2];
            Object[] a2 = new Object[3];
            // currentStageNo counts from 1. nextStageNo is the larger of the state's total and the
            // current stage count, so index 1 in a 4-stage plan gives 2 and 4 for both subtitle
            // strings.
            int currentStageNo = index + 1;
            int nextStageNo = Math.max(stageState.total, i4);
            a2[0] = currentStageNo;
            a2[1] = nextStageNo;
            a2[2] = statScenarios;
            asideStatNote = LocalizedStrings.formatString("milestone.cardSubtitleStage", a2);
            a3[0] = currentStageNo;
            a3[1] = nextStageNo;
            articleSubtitle = LocalizedStrings.formatString("milestone.pageSubtitleStage", a3);
        }

        // planTitle is computed again with cleanTitle and set to null when empty. In goal mode,
        // stageTheme keeps an empty result.
        String planTitle = cleanTitle(plan);
        Object lock3 = AppStoreKt.lock;
        UserSettings settings = AppStoreKt.getUserSettings();

        if (planTitle.length() == 0)
            planTitle = null;

        String storedNickname = settings.nickname;
        String statWordBook = SessionManager.appleUserNameFlow.getValue();
        // The displayed name prefers the session's user-name flow and falls back to
        // settings.nickname, each passed through sanitizeLabel. A blank or rejected value moves on
        // to the next source, and the name can end up null.
        String cleaned = sanitizeLabel(statWordBook);
        if (cleaned == null) {
            cleaned = sanitizeLabel(storedNickname);
        }

        byte[] avatarBytes = settings.avatarData;
        Bitmap avatarBitmap = null;

        if (avatarBytes != null) {
            // An empty avatarData array is treated as absent. Otherwise it is decoded with false
            // and 240.0F by 240.0F.
            if (avatarBytes.length == 0) {
                avatarBytes = null;
            }
            if (avatarBytes != null)
                avatarBitmap = BitmapDecoder.decodeBitmap(avatarBytes, false, 240.0F, 240.0F);
        }
        String email = SessionManager.appleUserIdentifierFlow.getValue();
        String avatarSeed = null;
        // The avatar seed is the signed-in identifier (an email for email accounts) after cc.j_2.V
        // when that is non-empty, otherwise a non-empty backend user id, otherwise null.
        if (email != null) {
            String cleanedEmail = cc.j_2.V(email).toString();
            if (cleanedEmail.length() > 0) {
                avatarSeed = cleanedEmail;
            }
        }
        if (avatarSeed == null) {
            String avatarSeed2 = SessionManager.backendUserIdFlow.getValue();
            if (avatarSeed2 != null && avatarSeed2.length() > 0) {
                avatarSeed = avatarSeed2;
            }
        }

        // The current time is taken on every build, so two models built from the same data still
        // differ in this field.
        long generatedAtMillis = System.currentTimeMillis();
        return new MilestoneCardModel(
                state, stageTheme, eyebrow, eyebrowSuffix,
                asideStatNote, articleSubtitle, statList,
                planTitle, cleaned, avatarBitmap,
                avatarSeed, generatedAtMillis, true,
                firstStageTitle, null);
    }

    /**
     * Returns modifier with a TransformAction driven by two animations: alpha 0 → 1 and offset 16
     * → 0 when visible, both reversed when not. Bit 4 of changed selects a 780 ms duration over
     * 760 ms. displacement times 1000 is the delay in milliseconds, so 0.82 gives 820 ms.
     */
    public static final n1.r_2 MilestoneRise(n1.r_2 modifier,
                                             boolean visible, double displacement, y0.p_2 composer, int changed) {
        double fraction = ((changed & 4) != 0 ? 0.78d : 0.76d);
        double result = 1000.0;

        androidx.compose.animation.core.TweenSpec animationSpec = new androidx.compose.animation.core.TweenSpec(
                (int) (fraction * result), (int) (displacement * result), MilestoneScreenKt.EnterEasing);

        androidx.compose.runtime.State alpha = p.e_2.b(
                visible ? 1.0F : 0.0F, animationSpec, "msRiseAlpha", composer, 3072);
        androidx.compose.runtime.State offset = p.e_2.b(
                !visible ? 16.0F : 0.0F, animationSpec, "msRiseOffset", composer, 3072);

        boolean currentState = composer.g(alpha) | composer.g(offset);
        Object rememberValue = composer.R();
        // The transform is rebuilt when composer.g reports either State as changed, or when
        // composer.R() returns the empty marker.
        if (currentState || rememberValue == y0.l_2.a) {
            rememberValue = new TransformAction(alpha, offset, 8);
            composer.o0(rememberValue);
        }
        return u1.e0_2.t(modifier, (ub.l_2) rememberValue);
    }

    /**
     * Produces the goal-mode stageTheme and the model's planTitle from goalStatement, falling back
     * to the goal text.
     */
    public static final String cleanTitle(LearningPlan learningPlan) {
        // Newlines in goalStatement are replaced with spaces, and double spaces are then passed
        // through cc.q_2.m once more.
        String strUV = cc.q_2.m(cc.q_2.m(learningPlan.goalStatement, "\n", " "), "  ", " ");

        String trim = cc.j_2.V(strUV).toString();
        // When goalStatement cleans to an empty string, plan.goalText is used after the same cc.j_2.V
        // call.
        if (trim.length() <= 0) {
            return cc.j_2.V(learningPlan.getGoalText()).toString();
        }
        return trim;
    }

    // Trimmed label, or null when it is empty or consists only of letters and dots.
    public static final String sanitizeLabel(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = cc.j_2.V(str).toString();
        if (trimmed.length() == 0) {
            return null;
        }

        // The letters-and-dots rejection applies only when cc.j_2.r(trimmed, ".", false) is true.
        // Any other non-empty trimmed value comes back unchanged. Inside that branch, a value such
        // as "J.D." returns null, while "J. D." is returned because the space is neither a letter
        // nor a dot.
        if (cc.j_2.r(trimmed, ".", false)) {
            int length = trimmed.length();
            for (int i = 0; i < length; i++) {
                char cA = trimmed.charAt(i);
                if (!Character.isLetter(cA) && cA != '.') {
                    return trimmed;
                }
            }
            return null;
        }
        return trimmed;
    }
}
