package app.share;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import app.battle.ActionLambda;
import app.battle.BattleAnimations;
import battle.BattleStyle;
import app.battle.BattleTitleCallback;
import app.battle.BattleViewModel;
import app.battle.ResetAction;
import battle.ThemeColors;

import app.compose.lambda.AppSuspendLambda;
import app.compose.lambda.DispatchingLambda;

import app.compat.AnimationUtils;
import compat.ClickModifiers;
import app.compat.ColorSchemesKt;
import compat.Comparisons;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.RangeUtils;
import app.compat.TextSizes;

import app.dictionary.WordbookOnboardingKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lambda.StateSetterLambda;
import app.lambda.Thunk;

import lessons.StatCells;

import app.lessons.eg;

import p.w1_2;
import p.x1_2;

import app.error.PatternComposables;

import app.practice.LastUsedScope;
import app.practice.DispatchAction;
import app.practice.LockedScope;
import app.practice.PracticeSettingSetter;
import app.practice.StateMapper;

import app.ui3.ProfileScreenKt;

import app.service.PatternLibrarySnapshot;
import app.service.PatternRepository;
import app.service.SessionManager;

import app.practice2.PracticeScreens;

import statistics.AppTheme;
import app.ui.PatternTierItem;
import statistics.StatisticsColors;

import app.study.ChatFlowKt;
import app.study.ScenarioScreensKt;
import app.study.StudyBatch;
import app.study.StudySession2;
import app.study.ValueMapper;

import app.theme.AppIcons;
import theme.Dimens;
import theme.Spacing;
import theme.TextStyles;

import app.ui.compose.u1_2;

import app.compose.state.n2_2;

/**
 * Holds one of 23 composable or helper bodies, chosen by switchId. The meaning and type of first
 * and second depend on the case. A pair built for one id and run under another fails with
 * ClassCastException at the first cast.
 */
public final class ComposeLambda2 implements ub.q_2 {
    public final int switchId;
    public final Object first;
    public final Object second;

    /**
     * Keeps the arguments in the given order. Callers must pass first and second in the types the
     * chosen case casts them to.
     */
    public ComposeLambda2(int switchId, Object first, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    private final Object renderActionBar(Object p1, Object p2, Object p3) {
        ub.a_2 onDismiss = (ub.a_2) second;
        y0.u0_2 state = (y0.u0_2) first;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        // The body runs only when W agrees. Its second argument is false only when bits 0 and 4 of
        // changed equal exactly 16; for example, 16 gives false and 17 or 0 give true. p3 must be
        // a non-null Integer or the unboxing throws.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            x.b0_2 fillMaxSize = u1_2.c;
            boolean dismissChanged = composer.g(onDismiss);
            Object cached = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // Rebuilt when composer.g(onDismiss) reports true or when R returns the empty marker.
            // This way a new onDismiss is never hidden behind a lambda that holds the old one.
            if (dismissChanged || cached == empty) {
                cached = new StateUpdateAction(onDismiss, (app.compose.state.MutableState2) state, 9);
                composer.o0(cached);
            }
            ub.a_2 onSelect = (ub.a_2) cached;
            Object cachedClose = composer.R();
            // Built only on the first pass, with no change check. If a different state object
            // arrives later, the cached setter still holds the first one.
            if (cachedClose == empty) {
                cachedClose = new PracticeSettingSetter((app.compose.state.MutableState2) state, 17);
                composer.o0(cachedClose);
            }
            // The literal 3126 and the trailing 0 are bit masks passed through unchanged. Keep
            // them in step with the argument list if parameters are added or reordered.
            WordbookOnboardingKt.SystemDictionaryPicker("", fillMaxSize, onSelect, (ub.a_2) cachedClose, composer, 3126,
                    0);
        } else {
            composer.Z();
        }
        return fb.z_2.a;
    }

    private final Object renderPlaceholderText(Object p1, Object p2, Object p3) {
        n2_2 textState = (n2_2) first;
        y0.u0_2 state = (y0.u0_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String value = (String) textState.getValue();
            Object cached = composer.R();
            // Created once. Later calls reuse the setter bound to the first state, even if second
            // is replaced.
            if (cached == y0.l_2.a) {
                cached = new PracticeSettingSetter((app.compose.state.MutableState2) state, 22);
                composer.o0(cached);
            }
            ub.a_2 onClick = (ub.a_2) cached;
            PracticeScreens.PracticeSetupScreen(value, LastUsedScope.INSTANCE, onClick, null, composer, 432, 8);
        } else {
            composer.Z();
        }
        return fb.z_2.a;
    }

    private final Object renderOtherField(Object p1, Object p2, Object p3) {
        s1.s_2 focusRequester = (s1.s_2) first;
        y0.u0_2 textState = (y0.u0_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        n1.o_2 modifier = n1.o_2.b;
        n1.r_2 fillWidth = u1_2.e(modifier, 1.0F);
        // The same 12 radius is used for both the clip shape and the border shape, so the border
        // follows the clipped corners.
        float radius = 12;
        n1.r_2 boxModifier = x.c_2.x(r.p_2.h(r.p_2.f(r1.h_2.c(fillWidth, f0.f_2.b(radius)),
                AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b), 1,
                u1.u_2.c(0.25F, ColorSchemesKt.monochromeDarkColor(composer)), f0.f_2.b(radius)), 14, 13);
        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
        int compositeKey = Long.hashCode(composer.T);
        g1.i_2 locals = composer.m();
        n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
        m2.e_2 constructor = m2.f_2.b;
        // From i0 to the matching r(true) near the end of the method, every emitted child belongs
        // to this box. Removing or moving either call unbalances the structure the composer
        // tracks.
        composer.i0();
        // Chooses l(constructor) when composer.S is set and r0() otherwise. Later setters then
        // apply to whichever node this step leaves current.
        if (composer.S) {
            composer.l(constructor);
        } else {
            composer.r0();
        }
        // These five setters run in a fixed order: measure policy, locals, composite key, I, then
        // the materialized modifier. Every layout block in this class uses the same sequence.
        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, composer);
        y0.q_2.y(composer, compositeKey, m2.f_2.g);
        y0.q_2.I(composer, m2.f_2.h);
        y0.q_2.M(materialized, m2.f_2.d, composer);
        // The placeholder is emitted only while the text is empty, and before the field. Both
        // branches open and close a group with distinct keys, so the slot layout stays stable when
        // the text toggles between empty and non-empty.
        if (((String) textState.getValue()).length() == 0) {
            composer.f0(1187989575);
            String placeholder = LocalizedStrings.getString("intake.otherPlaceholder");
            long fontSize = TextSizes.sp(16);
            v0.k1.a(placeholder, null, ColorSchemesKt.softGrayColor(composer), fontSize, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.r(false);
        } else {
            composer.f0(1188204560);
            composer.r(false);
        }
        String value = (String) textState.getValue();
        long fontSize = TextSizes.sp(16);
        long textColor = ColorSchemesKt.monochromeDarkColor(composer);
        x2.o0_2 textStyle = new x2.o0_2(textColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212);
        u1.v0_2 cursorBrush = new u1.v0_2(ColorSchemesKt.monochromeDarkColor(composer));
        n1.r_2 fieldModifier = n2.g0_2.q(s1.d_2.j(u1_2.e(modifier, 1.0F), focusRequester), "intake.otherField");
        Object cached = composer.R();
        // Cached once without a change check. The value-change lambda stays tied to the first
        // textState.
        if (cached == y0.l_2.a) {
            cached = new ActionLambda((app.compose.state.MutableState) textState, 26);
            composer.o0(cached);
        }
        g0.j_2.b(value, (ub.l_2) cached, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null,
                cursorBrush, null, composer, 100663344, 0, 48856);
        composer.r(true);
        return fb.z_2.a;
    }

    private final Object renderSegmentRow(Object p1, Object p2, Object p3) {
        List widths = (List) first;
        List colors = (List) second;
        x.t_2 constraints = (x.t_2) p1;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        // Fills bits 1–2 only when the caller left them clear: 4 when composer.g(constraints)
        // reports true, otherwise 2. For example, changed 0 becomes 4 or 2, and changed 6 is left
        // as is.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        // Here the mask is 0x13, and 18 (bits 1 and 4) is the one value that yields false. For
        // example, 18 gives false and 20 gives true.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Offset from the top is constraints.b() × 0.52 − 20, floored at 0. For example, 100
            // gives 32, while 30 gives −4.4, which is clamped to 0.
            float offset = constraints.b() * 0.52F - 20;
            float top = ((j3.f_2) Comparisons.coerceAtLeast(new j3.f_2(offset), new j3.f_2(0))).g;
            n1.o_2 modifier = n1.o_2.b;
            n1.r_2 padded = x.c_2.A(modifier, 0.0F, top, 16, 0.0F, 9);
            n1.j_2 alignment = n1.c_2.i;
            n1.r_2 aligned = x.s_2.a.a(padded, alignment);
            x.v_2 measurePolicy = x.u_2.a(x.i_2.g(8), n1.c_2.t, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            g1.i_2 locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(aligned, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            composer.f0(-75421133);
            // Reads exactly indices 0..2 of both lists. Either list with fewer than three entries
            // makes List.get throw IndexOutOfBoundsException. Entries past the third are ignored.
            for (int index = 0; index < 3; index++) {
                x.o_2.a(r.p_2.f(u1_2.m(modifier, ((j3.f_2) widths.get(index)).g), ((u1.u_2) colors.get(index)).a,
                        f0.f_2.a), composer, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return fb.z_2.a;
    }

    private final Object renderHelpBanner(Object p1, Object p2, Object p3) {
        x4.h_2 destination = (x4.h_2) first;
        x4.g_2 entry = (x4.g_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Delegates the whole body to destination.b with the given entry. This lambda adds no
            // layout of its own.
            destination.b.b(entry, composer, 0);
        } else {
            composer.Z();
        }
        return fb.z_2.a;
    }

    private final Object renderOtherAssessment(Object p1, Object p2, Object p3) {
        String text = (String) first;
        ub.l_2 onValueChange = (ub.l_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        n1.o_2 modifier = n1.o_2.b;
        n1.r_2 boxModifier = x.c_2.x(r.p_2.f(r1.h_2.c(u1_2.e(modifier, 1.0F), f0.f_2.b(Dimens.cornerRadius)),
                ColorSchemesKt.redAccentColor(composer), u1.e0_2.b), Spacing.horizontalPadding, Spacing.verticalPadding);
        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
        int compositeKey = Long.hashCode(composer.T);
        g1.i_2 locals = composer.m();
        n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
        m2.e_2 constructor = m2.f_2.b;
        composer.i0();
        if (composer.S) {
            composer.l(constructor);
        } else {
            composer.r0();
        }
        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, composer);
        y0.q_2.y(composer, compositeKey, m2.f_2.g);
        y0.q_2.I(composer, m2.f_2.h);
        y0.q_2.M(materialized, m2.f_2.d, composer);
        n1.r_2 fieldModifier = u1_2.e(modifier, 1.0F);
        x2.o0_2 textStyle = x2.o0_2.a(TextStyles.body(), ColorSchemesKt.monochromeDarkColor(composer), 0L, null, 0L,
                null, 0L, null, 0, 16777214);
        u1.v0_2 cursorBrush = new u1.v0_2(ColorSchemesKt.monochromeDarkColor(composer));
        // The field is emitted before the placeholder. The placeholder is drawn last in the box,
        // and only while the text is empty.
        g0.j_2.b(text, onValueChange, fieldModifier, false, textStyle, new g0.t0(0, 0, 7, 119), null, true, 0, 0, null,
                null, cursorBrush, null, composer, 102236544, 0, 48792);
        // Group keys differ per branch so the empty and non-empty shapes keep separate slots. Each
        // f0 is closed by r(false) in the same branch.
        if (text.length() == 0) {
            composer.f0(426322899);
            String placeholder = LocalizedStrings.getString("assessment.otherPlaceholder");
            x2.o0_2 placeholderStyle = TextStyles.body();
            v0.k1.a(placeholder, null, ColorSchemesKt.softGrayColor(composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, placeholderStyle, composer, 0, 0, 131066);
            composer.r(false);
        } else {
            composer.f0(426533916);
            composer.r(false);
        }
        composer.r(true);
        return fb.z_2.a;
    }

    // Runs the lambda body selected by switchId.
    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        int switchId = this.switchId;
        // These locals are hoisted once and shared by the cases below. changedFlag stands for the
        // value 2 that case 8 ORs into changed.
        u1.p0_2 rectangle = u1.e0_2.b;
        float result = 0.0F;
        n1.o_2 modifier = n1.o_2.b;
        int changedFlag = 2;
        y0.e_2 empty = y0.l_2.a;
        fb.z_2 unit = fb.z_2.a;
        Object secondValue = second;
        Object firstValue = first;
        switch (switchId) {
            case 0:
                {
                    ShareCardModel model = (ShareCardModel) firstValue;
                    ub.a_2 onClose = (ub.a_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        ContentComposables.ShareCompletionContent(model, onClose, null, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable items = (List) firstValue;
                    PatternLibrarySnapshot snapshot = (PatternLibrarySnapshot) secondValue;
                    x.t_2 constraints = (x.t_2) p1;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Tiers with count ≤ 0 are dropped before layout, so they neither take
                        // space nor add a gap.
                        ArrayList<Object> nonEmpty = new ArrayList<>();
                        for (Object item : items) {
                            if (((PatternTierItem) item).count > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        // Total gap width is 2 per gap between kept tiers. For example, 3 tiers
                        // give 4, and 0 or 1 tier gives 0 instead of a negative value.
                        float spacing = Math.max(nonEmpty.size() - 1, 0) * 2;
                        // Floored at 1 so that an empty stats list never divides by zero. The
                        // divisor is the number of entries in snapshot.stats, not the sum of tier
                        // counts.
                        float total = Math.max(snapshot.getStats().size(), 1);
                        float maxWidth = constraints.c();
                        x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(2), n1.c_2.p, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        g1.i_2 locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(modifier, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, compositeKey, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        composer.f0(808482882);
                        int size = nonEmpty.size();
                        int index = 0;
                        while (index < size) {
                            Object item = nonEmpty.get(index);
                            index++;
                            PatternTierItem tier = (PatternTierItem) item;
                            j3.f_2 minWidth = new j3.f_2(4);
                            // The share is float math because total is a float. For example, count
                            // 5, total 10, maxWidth 300 and 3 tiers give 5 / 10 × (300 − 4) = 148.
                            float width = tier.count / total * (maxWidth - spacing);
                            // Every segment is at least 4 wide, so a tiny count stays visible. The
                            // widths can then add up to more than maxWidth − spacing.
                            x.o_2.a(r.p_2.f(u1_2.g(u1_2.p(modifier,
                                    ((j3.f_2) RangeUtils.maxOf(minWidth, new j3.f_2(width))).g), 10), tier.color,
                                    rectangle), composer, 0);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    StatisticsColors colors = (StatisticsColors) firstValue;
                    ub.a_2 onClick = (ub.a_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = LocalizedStrings.getString("statistics.retention.title");
                        x2.o0_2 titleStyle = AppTheme.textStyle(16.5, b3.k_2.l, 0.0, 0.0, 28);
                        v0.k1.a(title, null, colors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 131066);
                        x2.g_2 body = AppTheme.emphasizedText(
                                LocalizedStrings.getString("statistics.retention.entry.body.prefix"),
                                LocalizedStrings.getString("statistics.retention.entry.body.emphasis"),
                                LocalizedStrings.getString("statistics.retention.entry.body.suffix"), colors.emphasis,
                                colors.primaryText);
                        x2.o0_2 bodyStyle = AppTheme.textStyle(15.0, b3.k_2.k, 0.0, 6.0, 20);
                        n1.o_2 companion = n1.o_2.b;
                        v0.k1.b(body, x.c_2.A(companion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0,
                                0, null, null, bodyStyle, composer, 48, 0, 262140);
                        n1.r_2 rowPadding = x.c_2.A(companion, 0.0F, 16, 0.0F, 0.0F, 13);
                        boolean clickChanged = composer.g(onClick);
                        Object cached = composer.R();
                        // Rebuilt whenever onClick changes, so the click handler on the row never
                        // calls an outdated callback.
                        if (clickChanged || cached == empty) {
                            cached = new AnalyticsCallbackLambda((functions.Action) onClick, 11);
                            composer.o0(cached);
                        }
                        n1.r_2 rowModifier = ClickModifiers.clickable(rowPadding, true, (ub.a_2) cached);
                        x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(5), n1.c_2.q, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        g1.i_2 locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, compositeKey, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        String cta = LocalizedStrings.getString("statistics.retention.entry.cta");
                        x2.o0_2 ctaStyle = AppTheme.textStyle(14.5, b3.k_2.m, 0.0, 0.0, 28);
                        v0.k1.a(cta, null, colors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ctaStyle, composer, 0, 0, 131066);
                        a2.g_2 icon = AppIcons.ctaIcon();
                        v0.k_2.a(48, colors.accent, icon, null, r.o_2.A(15, companion), composer);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    StatisticsColors colors = (StatisticsColors) firstValue;
                    List days = (List) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        x.v_2 measurePolicy = x.u_2.a(x.i_2.g(18), n1.c_2.s, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        g1.i_2 locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(modifier, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, compositeKey, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        AppTheme.sectionHeader(colors, LocalizedStrings.getString("statistics.heatmap"), null, null,
                                composer, 0, 12);
                        AppTheme.heatmap(days, null, composer, 0);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    c0.h0_2 pagerState = (c0.h0_2) firstValue;
                    j3.m_2 layoutDirection = (j3.m_2) secondValue;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    boolean forward = eg.b(pagerState, velocity);
                    // In a non-vertical pager with a direction other than Ltr, the meaning of
                    // forward is inverted, because page order runs opposite to the swipe.
                    if (pagerState.n().e != t.p1_2.Vertical && layoutDirection != j3.m_2.Ltr) {
                        forward = !forward;
                    }
                    int pageSize = pagerState.n().b;
                    float offsetFraction;
                    // A page size of 0 yields a fraction of 0 instead of a division by zero, NaN
                    // or infinity.
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = eg.a(pagerState) / pageSize;
                    }
                    // Keeps only the part after the decimal point, with the sign of
                    // offsetFraction, since the int cast truncates toward zero. For example, 2.3
                    // gives 0.3 and −1.7 gives −0.7.
                    float fraction = offsetFraction - (int) offsetFraction;
                    j3.c_2 density = pagerState.q;
                    int direction;
                    // Velocities whose magnitude is below density.s(u.k_2.a) count as no fling
                    // (direction 0). A positive fling selects upperBound and a negative one
                    // selects lowerBound.
                    if (Math.abs(velocity) < density.s(u.k_2.a)) {
                        direction = 0;
                    } else if (velocity > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                    if (direction == 0) {
                        // With no fling, there are three tiers. Past half a page, choose
                        // lowerBound when not forward. Past the threshold
                        // min(density.s(c0.k0_2.a), p()/2) / p(), choose lowerBound when forward.
                        // Otherwise choose whichever bound has the smaller magnitude.
                        if (Math.abs(fraction) > 0.5F ? !forward
                                : Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.q.s(c0.k0_2.a),
                                        pagerState.p() / 2.0F) / pagerState.p()) ? forward
                                : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    } else if (direction != 1) {
                        if (direction == 2) {
                            result = lowerBound;
                        }
                    } else {
                        result = upperBound;
                    }
                    // Returned boxed as a Float. The 0.0F start value survives only if direction
                    // holds a value other than 0, 1 or 2.
                    return result;
                }
            case 5:
                {
                    ub.p_2 onSelect = (ub.p_2) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean selectChanged = composer.g(onSelect);
                        Object cached = composer.R();
                        // Rebuilt when onSelect changes. The dismiss setter below is built only
                        // once and keeps the first state.
                        if (selectChanged || cached == empty) {
                            cached = new ValueMapper(1, onSelect);
                            composer.o0(cached);
                        }
                        ub.l_2 onValue = (ub.l_2) cached;
                        Object cachedDismiss = composer.R();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new StateSetterLambda((app.compose.state.u0_2) state, 23);
                            composer.o0(cachedDismiss);
                        }
                        ScenarioScreensKt.main(onValue, (ub.a_2) cachedDismiss, u1_2.c, composer, 432);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    n2_2 batchState = (y0.u0_2) firstValue;
                    StudySession2 session = (StudySession2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        StudyBatch batch = (StudyBatch) batchState.getValue();
                        // A null batch still opens and closes a group, keyed one below the
                        // non-null branch, so the slot structure stays the same when the batch
                        // arrives.
                        if (batch == null) {
                            composer.f0(-1711659144);
                            composer.r(false);
                        } else {
                            composer.f0(-1711659143);
                            ArrayList batchItems = batch.getItems();
                            String title = batch.getTitle();
                            // Uses the non-short-circuit | so that both composer.i calls always
                            // run, even when the first reports a change.
                            boolean argsChanged = composer.i(session) | composer.i(batch);
                            Object cached = composer.R();
                            if (argsChanged || cached == empty) {
                                cached = new Thunk(15, session, batch);
                                composer.o0(cached);
                            }
                            ChatFlowKt.GenerationSamplePreview(null, null, batchItems, title, (ub.a_2) cached, composer, 0,
                                    3);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    Spannable spannable = (Spannable) firstValue;
                    f3.c_2 paragraph = (f3.c_2) secondValue;
                    x2.f0_2 spanStyle = (x2.f0_2) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    b3.q_2 fontFamily = spanStyle.f;
                    b3.k_2 styleWeight = spanStyle.c;
                    // Missing style fields fall back to b3.k_2.j for weight, 0 for font style and
                    // 65535 for synthesis before the font is resolved.
                    b3.k_2 weight = styleWeight == null ? b3.k_2.j : styleWeight;
                    b3.i_2 fontStyle = spanStyle.d;
                    int style = fontStyle != null ? fontStyle.a : 0;
                    b3.j_2 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    f3.d_2 intrinsics = (f3.d_2) paragraph.h;
                    b3.s_2 resolved = ((b3.e_2) intrinsics.k).b(fontFamily, weight, style, synthesisValue);
                    Typeface typeface;
                    if (!(resolved instanceof b3.s_2)) {
                        b0.m1_2 previous = intrinsics.p;
                        // Replaces intrinsics.p with a new b0.m1_2 that wraps resolved and the
                        // previous value, then takes the typeface from that new object's h field.
                        Object value = (intrinsics.p = new b0.m1_2(resolved, previous)).h;
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.g;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or
                    // end does not take this typeface.
                    spannable.setSpan(new a3.b_2(1, typeface), start, end, 33);
                    return unit;
                }
            case 8:
                {
                    g1.e_2 loadingContent = (g1.e_2) firstValue;
                    g1.e_2 errorContent = (g1.e_2) secondValue;
                    o5.r_2 imageScope = (o5.r_2) p1;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    // Same bit fill as the other three-argument cases. The 2 comes from
                    // changedFlag.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(imageScope) ? 4 : changedFlag;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        o5.h_2 state = (o5.h_2) y0.q_2.o(imageScope.b.A, composer).getValue();
                        // o5.f_2 goes to loadingContent and o5.e_2 goes to errorContent. Both
                        // o5.g_2 and o5.d_2 go to n8.v0_2.b. Only bits 1–3 of changed (mask 0xe)
                        // are passed down.
                        if (!(state instanceof o5.f_2)) {
                            if (state instanceof o5.g_2) {
                                // Opens and closes the 1611065525 group before returning early.
                                // This mirrors the pair emitted after the other branches, so every
                                // path leaves the same outer group.
                                composer.f0(1611065525);
                                composer.r(false);
                                composer.f0(1576407562);
                                n8.v0_2.b(imageScope, null, null, null, null, 0.0F, null, false, composer,
                                        changed & 0xe);
                                composer.r(false);
                                return unit;
                            }
                            if (!(state instanceof o5.e_2)) {
                                // A state outside the four handled types calls oc.a_2.m() and
                                // returns null instead of unit.
                                if (!(state instanceof o5.d_2)) {
                                    oc.a_2.m();
                                    return null;
                                }
                                composer.f0(1576407562);
                                n8.v0_2.b(imageScope, null, null, null, null, 0.0F, null, false, composer,
                                        changed & 0xe);
                                composer.r(false);
                                return unit;
                            }
                            composer.f0(1576403106);
                            errorContent.f(imageScope, state, composer, changed & 0xe);
                            composer.r(false);
                        } else {
                            composer.f0(1576397282);
                            loadingContent.f(imageScope, state, composer, changed & 0xe);
                            composer.r(false);
                        }
                        composer.f0(1611065525);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    PatternLibrarySnapshot snapshot = (PatternLibrarySnapshot) firstValue;
                    ub.a_2 onClick = (ub.a_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    PatternRepository repository = PatternRepository.INSTANCE;
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    // Passes the negation of hasActiveSubscription, so the second argument is true
                    // only while no subscription is active.
                    PatternComposables.whatsNewPatterns(snapshot, !SessionManager.hasActiveSubscription(), onClick,
                            null, false, composer, 0, 24);
                    return unit;
                }
            case 10:
                {
                    ub.a_2 centerProvider = (ub.a_2) secondValue;
                    ub.l_2 magnifier = (ub.l_2) firstValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    // This case opens its group without a W check and closes it with r(false)
                    // before returning, so it always composes.
                    composer.f0(759876635);
                    Object cached = composer.R();
                    if (cached == empty) {
                        // Built from centerProvider only on the first pass. Later calls reuse the
                        // same state even if a different provider is passed.
                        cached = y0.q_2.s(centerProvider);
                        composer.o0(cached);
                    }
                    n2_2 targetState = (n2_2) cached;
                    Object cachedAnimatable = composer.R();
                    // The animatable starts at the target's current value, so there is no initial
                    // jump, and it is created only once.
                    if (cachedAnimatable == empty) {
                        long target = ((t1.a_2) targetState.getValue()).a;
                        t1.a_2 initial = new t1.a_2(target);
                        x1_2 converter = r0.t0.b;
                        long threshold = r0.t0.c;
                        t1.a_2 visibilityThreshold = new t1.a_2(threshold);
                        cachedAnimatable = new p.c_2(initial, converter, visibilityThreshold, 8);
                        composer.o0(cachedAnimatable);
                    }
                    p.c_2 animatable = (p.c_2) cachedAnimatable;
                    boolean animatableChanged = composer.i(animatable);
                    Object cachedEffect = composer.R();
                    // The effect is rebuilt only when composer.i reports a new animatable.
                    // Otherwise the first lambda over targetState and animatable is kept.
                    if (animatableChanged || cachedEffect == empty) {
                        cachedEffect = new AppSuspendLambda(targetState, animatable, null, 23);
                        composer.o0(cachedEffect);
                    }
                    y0.q_2.i(unit, (ub.p_2) cachedEffect, composer);
                    p.k_2 animationState = animatable.c;
                    boolean stateChanged = composer.g(animationState);
                    Object cachedCenter = composer.R();
                    if (stateChanged || cachedCenter == empty) {
                        cachedCenter = new r0.s0(animationState, 0);
                        composer.o0(cachedCenter);
                    }
                    n1.r_2 magnifierModifier = (n1.r_2) magnifier.invoke((ub.a_2) cachedCenter);
                    composer.r(false);
                    return magnifierModifier;
                }
            case 11:
                {
                    ub.l_2 content = (ub.l_2) firstValue;
                    s.c_2 state = (s.c_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Object cached = composer.R();
                        if (cached == empty) {
                            cached = new s.d_2();
                            composer.o0(cached);
                        }
                        s.d_2 scope = (s.d_2) cached;
                        // The cached scope is reused across calls, so its list is cleared before
                        // content fills it. Without this, items from earlier passes would pile up.
                        scope.a.clear();
                        content.invoke(scope);
                        scope.a(state, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    BattleViewModel viewModel = (BattleViewModel) firstValue;
                    y0.e1_2 loadingState = viewModel.loading;
                    BattleStyle style = (BattleStyle) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    w1_2 animationSpec = BattleAnimations.animationSpec;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = (String) viewModel.title.getValue();
                        // Top padding is 11 only when there are messages and either a title exists
                        // or loading is true. In every other case it is 0.
                        float topPadding = viewModel.messages().isEmpty() ? (float) 0 : 11;
                        float padding = title == null && !((Boolean) loadingState.getValue()).booleanValue() ? 0
                                : topPadding;
                        n1.r_2 boxModifier = x.c_2.A(n1.o_2.b, 0.0F, padding, 0.0F, 0.0F, 13);
                        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
                        int compositeKey = Long.hashCode(composer.T);
                        g1.i_2 locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, compositeKey, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        // The title takes priority over the loading indicator. When neither
                        // applies, an empty group keeps the slot layout the same.
                        if (title != null) {
                            composer.f0(-1263892508);
                            BattleAnimations.battleAppear(animationSpec, null, Boolean.FALSE, 0.0F, false,
                                    g1.k_2.d(-1731263852, new BattleTitleCallback(style, title), composer), composer,
                                    196992, 26);
                            composer.r(false);
                        } else if ((Boolean) loadingState.getValue()) {
                            composer.f0(-1263157963);
                            BattleAnimations.battleAppear(animationSpec, null, Boolean.FALSE, 0.0F, false,
                                    g1.k_2.d(-2018120259, new DispatchingLambda(22, style), composer), composer,
                                    196992, 26);
                            composer.r(false);
                        } else {
                            composer.f0(-1262432408);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    BattleViewModel viewModel = (BattleViewModel) firstValue;
                    n2_2 textState = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    // Builds a full-width row with horizontal padding 14. The card uses corner
                    // radius 10, inner padding 12 × 8 and a gap of 8 between children.
                    n1.r_2 fillWidth = x.c_2.y(u1_2.e(modifier, 1.0F), 14, 0.0F, 2);
                    float spacing = 8;
                    n1.r_2 rowModifier = x.c_2.x(r.p_2.f(r1.h_2.c(x.c_2.A(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13),
                            f0.f_2.b(10)), ThemeColors.cardColor(composer), rectangle), 12, spacing);
                    x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.p, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    g1.i_2 locals = composer.m();
                    n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
                    m2.e_2 constructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compositeKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    x.o_2.a(r.p_2.f(r1.h_2.c(u1_2.g(u1_2.p(modifier, 3), 30), f0.f_2.b((float) 1.5)),
                            ColorSchemesKt.softGrayColor(composer), rectangle), composer, 0);
                    String value = (String) textState.getValue();
                    long fontSize = TextSizes.spOf(12.5);
                    long textColor = ColorSchemesKt.mutedGrayColor(composer);
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    v0.k1.a(value, new x.b1_2(1.0F, true), textColor, fontSize, null, null, 0L, null, null, 0L, 2,
                            false, 2, 0, null, null, composer, 24576, 24960, 241640);
                    a2.g_2 icon = AppIcons.resetIcon();
                    long iconColor = ColorSchemesKt.softGrayColor(composer);
                    n1.r_2 iconModifier = u1_2.m(modifier, IconSizeKt.iconSize(15, AppIcons.resetIcon()));
                    // Rebuilt when composer.i reports a different viewModel, so the reset action
                    // always targets the current one.
                    boolean viewModelChanged = composer.i(viewModel);
                    Object cached = composer.R();
                    if (viewModelChanged || cached == empty) {
                        cached = new ResetAction(viewModel, 3);
                        composer.o0(cached);
                    }
                    v0.k_2.a(48, iconColor, icon, null, ClickModifiers.clickable(iconModifier, true, (ub.a_2) cached),
                            composer);
                    composer.r(true);
                    return unit;
                }
            case 14:
                {
                    ShareCardModel model = (ShareCardModel) firstValue;
                    app.practice.ThemeColors colors = (app.practice.ThemeColors) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        n1.r_2 columnModifier = x.c_2.A(x.c_2.y(u1_2.e(modifier, 1.0F), 20, 0.0F, 2), 0.0F, 8, 0.0F,
                                24, 5);
                        x.v_2 measurePolicy = x.u_2.a(x.i_2.g(14), n1.c_2.s, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        g1.i_2 locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        // The setters are held in locals so that the nested stat row below reuses
                        // the same constructor and setter objects as this column.
                        m2.d_2 setMeasurePolicy = m2.f_2.f;
                        y0.q_2.M(measurePolicy, setMeasurePolicy, composer);
                        m2.d_2 setLocals = m2.f_2.e;
                        y0.q_2.M(locals, setLocals, composer);
                        Integer key = compositeKey;
                        m2.d_2 setKey = m2.f_2.g;
                        y0.q_2.y(composer, key, setKey);
                        m2.c_2 applyKey = m2.f_2.h;
                        y0.q_2.I(composer, applyKey);
                        m2.d_2 setModifier = m2.f_2.d;
                        y0.q_2.M(materialized, setModifier, composer);
                        String sentence = model.sentence;
                        x2.o0_2 sentenceStyle = StateMapper.textStyle(20.0, b3.k_2.l, 7.0, 0.0, 24);
                        v0.k1.a(sentence, null, colors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, sentenceStyle, composer, 0, 0, 131066);
                        String translation = model.translation;
                        if (translation == null) {
                            composer.f0(63614040);
                            composer.r(false);
                        } else {
                            composer.f0(63614041);
                            x2.o0_2 translationStyle = StateMapper.textStyle(14.0, null, 4.0, 0.0, 26);
                            // Translation color depends only on colors.dark, using one of two
                            // fixed ARGB longs.
                            v0.k1.a(translation, null, u1.e0_2.d(colors.dark ? 4289638066L : 4287466893L), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, translationStyle, composer, 0, 0,
                                    131066);
                            composer.r(false);
                        }
                        List cells = model.practiceStatCells;
                        // When cells is null, the row is skipped entirely. An empty list still
                        // emits the row with no children.
                        if (cells == null) {
                            composer.f0(63870875);
                            composer.r(false);
                        } else {
                            composer.f0(63870876);
                            n1.r_2 rowModifier = u1_2.e(modifier, 1.0F);
                            n1.i_2 alignment = n1.c_2.q;
                            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
                            int rowKey = Long.hashCode(composer.T);
                            g1.i_2 rowLocals = composer.m();
                            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
                            composer.i0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.r0();
                            }
                            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
                            y0.q_2.M(rowLocals, setLocals, composer);
                            r.o_2.t(rowKey, composer, setKey, composer, applyKey);
                            Iterator iterator = r.o_2.l(composer, rowMaterialized, setModifier, 1046388731, cells);
                            while (iterator.hasNext()) {
                                ShareCardStatCell cell = (ShareCardStatCell) iterator.next();
                                String number = cell.number;
                                String cellUnit = cell.unit;
                                // A null unit becomes "" so the text is the bare number instead of
                                // ending in "null". For example, "12" plus unit "d" gives "12d".
                                if (cellUnit == null) {
                                    cellUnit = "";
                                }
                                String text = number + cellUnit;
                                String label = cell.label;
                                if (!(1.0F > 0.0)) {
                                    y.a_2.a("invalid weight; must be greater than zero");
                                }
                                StatCells.statRow(text, label, colors, new x.b1_2(1.0F, true), null, composer, 0, 16);
                            }
                            m.f0_2.A(composer, false, true, false);
                        }
                        String goalText = model.goalText;
                        // goalText is shown only if it is non-null, non-empty and model.showGoal
                        // is true. Otherwise it is set to null and an empty group is emitted.
                        if (goalText == null || !model.showGoal || goalText == null || goalText.length() == 0) {
                            goalText = null;
                        }
                        if (goalText == null) {
                            composer.f0(64470694);
                            composer.r(false);
                        } else {
                            composer.f0(64470695);
                            x2.o0_2 goalStyle = StateMapper.textStyle(13.0, null, 0.0, 0.0, 30);
                            v0.k1.a(goalText, null, colors.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, goalStyle, composer, 0, 0, 131066);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 15:
                {
                    String text = (String) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // A new LockedScope is created on every pass, unlike the setter below,
                        // which is cached on the first pass only.
                        LockedScope scope = new LockedScope();
                        Object cached = composer.R();
                        if (cached == empty) {
                            cached = new PracticeSettingSetter((app.compose.state.MutableState2) state, 8);
                            composer.o0(cached);
                        }
                        PracticeScreens.PracticeSetupScreen(text, scope, (ub.a_2) cached, u1_2.c, composer, 3456, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                return renderActionBar(p1, p2, p3);
            case 17:
                return renderPlaceholderText(p1, p2, p3);
            case 18:
                return renderOtherField(p1, p2, p3);
            case 19:
                return renderSegmentRow(p1, p2, p3);
            case 20:
                return renderHelpBanner(p1, p2, p3);
            case 21:
                return renderOtherAssessment(p1, p2, p3);
            // Handles switchId 22 and any other value not listed above. first must be a Context
            // and second the state.
            default:
                {
                    Context context = (Context) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = LocalizedStrings.getString("profile.manageSubscription");
                        SessionManager sessionManager = SessionManager.INSTANCE;
                        // The subtitle is chosen from the current subscription status each time
                        // this body runs.
                        String subtitle = SessionManager.hasActiveSubscription()
                                ? LocalizedStrings.getString("profile.subscriptionActive")
                                : LocalizedStrings.getString("profile.subscriptionUpgrade");
                        // Uses | so that both change checks run. The action is rebuilt when either
                        // the context or the state changes.
                        boolean argsChanged = composer.i(context) | composer.g(state);
                        Object cached = composer.R();
                        if (argsChanged || cached == empty) {
                            cached = new DispatchAction(21, context, state);
                            composer.o0(cached);
                        }
                        ProfileScreenKt.PromoCard("crown", title, null, subtitle, false, false, (ub.a_2) cached,
                                composer, 6, 244);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the action before first and puts it in second. The argument order differs from the
     * other constructor, so check which one a call site uses.
     */
    public ComposeLambda2(ub.a_2 action, Object first, int switchId) {
        this.switchId = switchId;
        second = action;
        this.first = first;
    }
}
