/*
 * Holds several composable bodies behind one three-argument callback. The switchId fixed at
 * construction picks which branch of b runs, and the two captured objects, first and second, are
 * cast to whatever types that branch needs. Every branch reads p2 as the composer, and branches
 * that call W also read p3 as an int flag word; only case 1 reads p1. Branches cache callbacks by
 * comparing the value from R against the empty sentinel and storing new ones with o0. Several
 * branches emit a node through the same i0 … r(true) sequence.
 */
package app.share;

import android.content.Context;

import app.battle.ActionLambda;
import app.battle.BattleAnimations;
import app.battle.BattleBubblePair;
import app.battle.BattleTitleCallback;
import app.battle.BattleViewModel;
import app.battle.ResetAction;
import app.battle.ThemeColors;

import app.compose.lambda.DispatchingLambda;
import app.compat.IconSizeKt;
import androidx.compose.animation.core.TweenSpec;
import app.theme.AppIcons;

import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.RangeUtils;
import app.compat.TextSizes;

import app.dictionary.WordbookOnboardingKt;

import java.util.ArrayList;
import java.util.List;

import app.lambda.StateSetterLambda;
import app.lambda.Thunk;

import app.practice.LastUsedScope;
import app.practice.DispatchAction;
import app.practice.LockedScope;
import app.practice.PracticeSettingSetter;

import app.error.PatternComposables;

import app.ui3.ProfileScreenKt;

import app.service.PatternLibrarySnapshot;
import app.service.PatternRepository;
import app.service.SessionManager;

import app.practice2.PracticeScreens;

import app.study.ChatFlowKt;
import app.study.ScenarioScreensKt;
import app.study.StudyBatch;
import app.study.StudySession2;
import app.study.ValueMapper;

import theme.Dimens;
import theme.Spacing;
import theme.TextStyles;

import app.ui.PatternTierItem;

import app.ui.compose.u1_2;

import app.ui.AppTheme;
import app.ui.ColorScheme;
import app.ui.ForecastRepository;
import compat.ClickModifiers;

import androidx.compose.runtime.State;

/**
 * The pairing of switchId with capture types is enforced only by the casts inside each branch. A
 * mismatched pair therefore fails with ClassCastException when b runs, not at construction.
 */
public final class ComposeLambda2 implements ub.q_2 {
    /**
     * Read once at the top of b. A value matching no case label reaches the default branch, which
     * expects a Context in first and a state object in second.
     */
    public final int switchId;
    /**
     * The type of this capture depends on switchId. For example, it is a ShareCardModel for case
     * 0, a List for case 1 and a Context for the default branch.
     */
    public final Object first;
    /**
     * Cases 0, 2 and 9 and renderActionBar cast this capture to ub.a_2. Other branches cast it to
     * other types, such as PatternLibrarySnapshot in case 1 and ub.l_2 in renderOtherAssessment.
     */
    public final Object second;

    /**
     * Stores both captures as given. Nothing here checks that they suit the chosen switchId.
     */
    public ComposeLambda2(int switchId, Object first, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for switchId 16. When W returns false it only calls Z. W's second argument is false
     * only when bit 4 of p3 is set and bit 0 is clear: p3 = 16 gives 16 & 0x11 == 16, hence false,
     * while p3 = 0 or 17 gives true.
     */
    private final Object renderActionBar(Object p1, Object p2, Object p3) {
        ub.a_2 onDismiss = (ub.a_2) second;
        y0.u0_2 state = (y0.u0_2) first;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            x.b0_2 fillMaxSize = u1_2.c;
            // onSelect is rebuilt when g reports onDismiss as changed, or when nothing is stored
            // yet. It pairs the current onDismiss with the state from first and the constant 9.
            boolean dismissChanged = composer.g(onDismiss);
            Object cached = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (dismissChanged || cached == empty) {
                cached = new StateUpdateAction(onDismiss, (app.compose.state.MutableState2) state, 9);
                composer.o0(cached);
            }
            ub.a_2 onSelect = (ub.a_2) cached;
            // This second slot has no argument check, so the PracticeSettingSetter with constant
            // 17 is built only when R yields the empty sentinel. It then keeps the state object it
            // was built with.
            Object cachedClose = composer.R();
            if (cachedClose == empty) {
                cachedClose = new PracticeSettingSetter((app.compose.state.MutableState2) state, 17);
                composer.o0(cachedClose);
            }
            WordbookOnboardingKt.SystemDictionaryPicker("", fillMaxSize, onSelect, (ub.a_2) cachedClose, composer, 3126,
                    0);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for switchId 17. The text is read from the State in first each time the body runs, so a
     * new value reaches PracticeSetupScreen on that run. The click lambda over second, with
     * constant 22, is built only once.
     */
    private final Object renderPlaceholderText(Object p1, Object p2, Object p3) {
        State textState = (State) first;
        y0.u0_2 state = (y0.u0_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String value = (String) textState.getValue();
            Object cached = composer.R();
            if (cached == y0.l_2.a) {
                cached = new PracticeSettingSetter((app.compose.state.MutableState2) state, 22);
                composer.o0(cached);
            }
            ub.a_2 onClick = (ub.a_2) cached;
            // Passes the shared LastUsedScope.INSTANCE, unlike case 15, which makes a fresh
            // LockedScope on every run.
            PracticeScreens.PracticeSetupScreen(value, LastUsedScope.INSTANCE, onClick, null, composer, 432, 8);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for switchId 18. There is no W check, so every call builds a container from boxModifier
     * and emits inside it an optional placeholder followed by the editable field. The field is
     * bound to the string held in the state in second.
     */
    private final Object renderOtherField(Object p1, Object p2, Object p3) {
        s1.s_2 focusRequester = (s1.s_2) first;
        y0.u0_2 textState = (y0.u0_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        n1.o_2 modifier = n1.o_2.b;
        n1.r_2 fillWidth = u1_2.e(modifier, 1.0F);
        // The same radius is passed to both f0.f_2.b calls in the chain below, so the two shapes
        // built from it match.
        float radius = 12;
        n1.r_2 boxModifier = x.c_2.x(r.p_2.h(r.p_2.f(r1.h_2.c(fillWidth, f0.f_2.b(radius)),
                AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b), 1,
                u1.u_2.c(0.25F, ColorSchemesKt.monochromeDarkColor(composer)), f0.f_2.b(radius)), 14, 13);
        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
        // These steps must stay in order. Key, locals and materialized modifier are gathered
        // first, then i0 runs, then either l or r0, then the five y0.q_2 calls. The r(true) near
        // the end of the method is the counterpart of this i0, and the placeholder and field are
        // emitted between them.
        int compositeKey = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
        n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
        m2.e_2 constructor = m2.f_2.b;
        composer.i0();
        // composer.S chooses between calling l with the constructor and calling r0. Exactly one of
        // them runs before the y0.q_2 calls.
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
        // The placeholder is emitted only for an empty string, and it is emitted before the field.
        // Each branch pairs f0, carrying its own constant, with r(false), and the empty else
        // branch does too, so both paths make the same pair of calls.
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
        // Both the text style and the cursor brush take monochromeDarkColor, so typed text and
        // cursor share one colour at 16 sp.
        long textColor = ColorSchemesKt.monochromeDarkColor(composer);
        x2.o0_2 textStyle = new x2.o0_2(textColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212);
        u1.v0_2 cursorBrush = new u1.v0_2(ColorSchemesKt.monochromeDarkColor(composer));
        // The field modifier chain takes the focusRequester from first together with the key
        // "intake.otherField".
        n1.r_2 fieldModifier = n2.g0_2.q(s1.d_2.j(u1_2.e(modifier, 1.0F), focusRequester), "intake.otherField");
        // The value-change lambda wraps the state from second with constant 26. It is built only
        // when R returns the empty sentinel, with no argument check, so it keeps the state it was
        // first built with.
        Object cached = composer.R();
        if (cached == y0.l_2.a) {
            cached = new ActionLambda((app.compose.state.MutableState) textState, 26);
            composer.o0(cached);
        }
        // This call reads getValue a second time rather than reusing the value checked above. The
        // placeholder test and the field each see the state as it stands at their own read.
        g0.j_2.b(value, (ub.l_2) cached, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null,
                cursorBrush, null, composer, 100663344, 0, 48856);
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for switchId 21. The text and change callback come straight from first and second
     * instead of from a state object. The placeholder is emitted after the field, not before it as
     * in renderOtherField. There is no W check, so the body runs on each call.
     */
    private final Object renderOtherAssessment(Object p1, Object p2, Object p3) {
        String text = (String) first;
        ub.l_2 onValueChange = (ub.l_2) second;
        y0.p_2 composer = (y0.p_2) p2;
        n1.o_2 modifier = n1.o_2.b;
        n1.r_2 boxModifier = x.c_2.x(r.p_2.f(r1.h_2.c(u1_2.e(modifier, 1.0F), f0.f_2.b(Dimens.cornerRadius)),
                ColorSchemesKt.redAccentColor(composer), u1.e0_2.b), Spacing.horizontalPadding, Spacing.verticalPadding);
        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
        int compositeKey = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
        // Only this field passes a g0.t0 argument in this position; renderOtherField passes null
        // there. The text is the same string that the emptiness test below uses, so field and
        // placeholder agree within one run.
        g0.j_2.b(text, onValueChange, fieldModifier, false, textStyle, new g0.t0(0, 0, 7, 119), null, true, 0, 0, null,
                null, cursorBrush, null, composer, 102236544, 0, 48792);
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
        return kotlin.Unit.INSTANCE;
    }

    // Runs the lambda body selected by switchId.
    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        // Shared values are read into locals once, before the switch. Every branch therefore uses
        // the same rectangle shape, base modifier, empty sentinel and captures.
        int switchId = this.switchId;
        androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
        float result = 0.0F;
        n1.o_2 modifier = n1.o_2.b;
        int changedFlag = 2;
        y0.e_2 empty = y0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (switchId) {
            case 0:
                {
                    // Forwards both captures to ShareCompletionContent when W passes; otherwise it
                    // only calls Z.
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
                    // first holds PatternTierItem entries. second is the snapshot whose stats size
                    // sets the denominator for bar widths.
                    Iterable items = (List) firstValue;
                    PatternLibrarySnapshot snapshot = (PatternLibrarySnapshot) secondValue;
                    x.t_2 constraints = (x.t_2) p1;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    // When bits 1 and 2 of changed are both clear, they are filled in from
                    // g(constraints): 4 if it reports a change, 2 if not. The test then masks with
                    // 0x13 and compares to 18. For changed = 0 with g false, changed becomes 2,
                    // and 2 is not 18, so the body runs. For changed = 18, no bits are added, 18 &
                    // 0x13 is 18, and the second argument is false.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Only tiers with a positive count get a bar, so a tier with count 0 takes
                        // neither width nor a gap.
                        ArrayList<Object> nonEmpty = new ArrayList<>();
                        for (Object item : items) {
                            if (((PatternTierItem) item).count > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        // spacing reserves 2 units per gap between bars, and max keeps it at 0 for
                        // an empty list. total is the stats count, floored at 1 so the division
                        // below never divides by zero. Example: three tiers with counts 5, 3 and
                        // 2, ten stats and maxWidth 204 give spacing 4 and widths 100, 60 and 40.
                        float spacing = Math.max(nonEmpty.size() - 1, 0) * 2;
                        float total = Math.max(snapshot.getStats().size(), 1);
                        float maxWidth = constraints.c();
                        // The 2 passed to x.i_2.g matches the 2 per gap used in spacing above.
                        x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(2), n1.c_2.p, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
                        // This f0 and the r(false) after the loop bracket the bars. The r(true)
                        // that follows is the counterpart of this node's i0.
                        composer.f0(808482882);
                        int size = nonEmpty.size();
                        int index = 0;
                        while (index < size) {
                            Object item = nonEmpty.get(index);
                            index++;
                            PatternTierItem tier = (PatternTierItem) item;
                            j3.f_2 minWidth = new j3.f_2(4);
                            // Widths are shares of the stats count, not of the summed tier counts.
                            // The bars plus gaps add up to maxWidth only when the counts sum to
                            // that size.
                            float width = tier.count / total * (maxWidth - spacing);
                            // Each bar's width is the larger of 4 and its computed share, so tiny
                            // counts still show. Example: count 1 of 100 stats with 200 usable
                            // gives 2, which is raised to 4. The floor can make the row wider than
                            // maxWidth when many tiers are small.
                            x.o_2.a(r.p_2.f(u1_2.g(u1_2.p(modifier,
                                    RangeUtils.maxOf(minWidth, new j3.f_2(width)).g), 10), tier.color,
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
                    // Draws a title, a body built from three localized pieces, then a clickable
                    // row holding a call-to-action text and an icon.
                    ColorScheme colors = (ColorScheme) firstValue;
                    ub.a_2 onClick = (ub.a_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = LocalizedStrings.getString("statistics.retention.title");
                        x2.o0_2 titleStyle = ForecastRepository.j0(16.5, b3.k_2.l, 0.0, 0.0, 28);
                        v0.k1.a(title, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 131066);
                        // emphasizedText takes prefix, emphasis and suffix strings plus
                        // colors.hint and colors.textPrimary. Its result is drawn with v0.k1.b,
                        // which takes that object instead of a String.
                        x2.g_2 body = AppTheme.emphasizedText(
                                LocalizedStrings.getString("statistics.retention.entry.body.prefix"),
                                LocalizedStrings.getString("statistics.retention.entry.body.emphasis"),
                                LocalizedStrings.getString("statistics.retention.entry.body.suffix"), colors.hint,
                                colors.textPrimary);
                        x2.o0_2 bodyStyle = ForecastRepository.j0(15.0, b3.k_2.k, 0.0, 6.0, 20);
                        n1.o_2 companion = n1.o_2.b;
                        v0.k1.b(body, x.c_2.A(companion, 0.0F, 14, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0,
                                0, null, null, bodyStyle, composer, 48, 0, 262140);
                        n1.r_2 rowPadding = x.c_2.A(companion, 0.0F, 16, 0.0F, 0.0F, 13);
                        // The click wrapper is rebuilt when g reports onClick as changed or
                        // nothing is stored. onClick is cast to functions.Action, so the object in
                        // second must be of that type or the cast fails.
                        boolean clickChanged = composer.g(onClick);
                        Object cached = composer.R();
                        if (clickChanged || cached == empty) {
                            cached = new AnalyticsCallbackLambda((functions.Action) onClick, 11);
                            composer.o0(cached);
                        }
                        n1.r_2 rowModifier = ClickModifiers.clickable(rowPadding, true, (ub.a_2) cached);
                        // The row's padding, click wrapper and materialized modifier are gathered
                        // before i0, in the same order as the other node sequences. The CTA text
                        // and icon are emitted before its r(true).
                        x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(5), n1.c_2.q, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
                        x2.o0_2 ctaStyle = ForecastRepository.j0(14.5, b3.k_2.m, 0.0, 0.0, 28);
                        v0.k1.a(cta, null, colors.hint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ctaStyle, composer, 0, 0, 131066);
                        androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.ctaIcon();
                        v0.k_2.a(48, colors.hint, icon, null, r.o_2.A(15, companion), composer);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    // Emits one node containing the heatmap header from ForecastRepository.u,
                    // followed by AppTheme.heatmap over the days list taken from second.
                    ColorScheme colors = (ColorScheme) firstValue;
                    List days = (List) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        x.v_2 measurePolicy = x.u_2.a(x.i_2.g(18), n1.c_2.s, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
                        ForecastRepository.u(colors, LocalizedStrings.getString("statistics.heatmap"), null, null,
                                composer, 0, 12);
                        AppTheme.heatmap(days, null, composer, 0);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Cases 4, 7, 8, 10, 11 and 20 were library code (a pager's fling, a span's typeface, coil's
            // subcompose image states, the magnifier's animated centre, a context menu's content, a navigation3
            // decorated entry), cases 14 and 19 a practice share card and an earlier study screen's word segments:
            // README's "Left out" names them.
            case 5:
                {
                    // onValue is rebuilt whenever g reports onSelect as changed. The dismiss
                    // lambda over state, with constant 23, is built only once. Both go to
                    // ScenarioScreensKt.main with u1_2.c as the modifier.
                    ub.p_2 onSelect = (ub.p_2) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean selectChanged = composer.g(onSelect);
                        Object cached = composer.R();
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
                    // While the batch state holds null, this branch emits only an empty
                    // f0/r(false) pair. Otherwise it passes the batch's items and title to
                    // GenerationSamplePreview.
                    State batchState = (y0.u0_2) firstValue;
                    StudySession2 session = (StudySession2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        StudyBatch batch = (StudyBatch) batchState.getValue();
                        if (batch == null) {
                            composer.f0(-1711659144);
                            composer.r(false);
                        } else {
                            composer.f0(-1711659143);
                            ArrayList batchItems = batch.getItems();
                            String title = batch.getTitle();
                            // Uses | rather than || so both composer.i calls run on every pass.
                            // The Thunk with constant 15 is rebuilt when either the session or the
                            // batch reports a change.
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
            case 12:
                {
                    // Reads the streaming title and the loading flag from the view model on each
                    // run. A non-null title takes precedence over loading; with neither present,
                    // only an empty group is emitted inside the padded node.
                    BattleViewModel viewModel = (BattleViewModel) firstValue;
                    y0.e1_2 loadingState = (y0.e1_2) viewModel.loadingState;
                    BattleBubblePair style = (BattleBubblePair) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    TweenSpec animationSpec = BattleAnimations.animationSpec;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = viewModel.streamingText.getValue();
                        // topPadding is 11 when the view model has items and 0 when it has none.
                        // padding drops to 0 whenever the title is null and loading is false.
                        // Example: title null, loading true and three items give 11; title null
                        // and loading false give 0 regardless of items.
                        float topPadding = viewModel.items().isEmpty() ? (float) 0 : 11;
                        float padding = title == null && !((Boolean) loadingState.getValue()).booleanValue() ? 0
                                : topPadding;
                        n1.r_2 boxModifier = x.c_2.A(n1.o_2.b, 0.0F, padding, 0.0F, 0.0F, 13);
                        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
                        int compositeKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
                        if (title != null) {
                            composer.f0(-1263892508);
                            // The title branch wraps a BattleTitleCallback over style and title.
                            // The loading branch wraps a DispatchingLambda with constant 22 over
                            // style. Both pass the shared animationSpec and the same trailing ints
                            // 196992 and 26.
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
                    // There is no W check, so this branch always emits its row. The row holds a
                    // small bar in softGrayColor, the text from second, and a reset icon that can
                    // be clicked.
                    BattleViewModel viewModel = (BattleViewModel) firstValue;
                    State textState = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    n1.r_2 fillWidth = x.c_2.y(u1_2.e(modifier, 1.0F), 14, 0.0F, 2);
                    float spacing = 8;
                    n1.r_2 rowModifier = x.c_2.x(r.p_2.f(r1.h_2.c(x.c_2.A(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13),
                            f0.f_2.b(10)), ThemeColors.cardColor(composer), rectangle), 12, spacing);
                    x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.p, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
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
                    // The text uses 12.5 sp in mutedGrayColor and gets x.b1_2(1.0F, true), the
                    // same 1.0 tested by the check just above.
                    long fontSize = TextSizes.spOf(12.5);
                    long textColor = ColorSchemesKt.mutedGrayColor(composer);
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    v0.k1.a(value, new x.b1_2(1.0F, true), textColor, fontSize, null, null, 0L, null, null, 0L, 2,
                            false, 2, 0, null, null, composer, 24576, 24960, 241640);
                    androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.resetIcon();
                    long iconColor = ColorSchemesKt.softGrayColor(composer);
                    n1.r_2 iconModifier = u1_2.m(modifier, IconSizeKt.iconSize(15, AppIcons.resetIcon()));
                    // ResetAction is rebuilt when i reports the view model as changed, so a new
                    // view model gets its own reset callback with constant 3.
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
            case 9:
                {
                    // There is no W check. whatsNewPatterns receives the negation of
                    // hasActiveSubscription, so that flag is true for a user without an active
                    // subscription.
                    PatternLibrarySnapshot snapshot = (PatternLibrarySnapshot) firstValue;
                    ub.a_2 onClick = (ub.a_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    PatternRepository repository = PatternRepository.INSTANCE;
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    PatternComposables.whatsNewPatterns(snapshot, !SessionManager.hasActiveSubscription(), onClick,
                            null, false, composer, 0, 24);
                    return unit;
                }
            case 15:
                {
                    // A new LockedScope is made on every run and passed straight on. The setter
                    // lambda over state, with constant 8, is built only once.
                    String text = (String) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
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
            // Cases 16, 17, 18 and 21 delegate to the private methods and pass all three arguments
            // unchanged.
            case 16:
                return renderActionBar(p1, p2, p3);
            case 17:
                return renderPlaceholderText(p1, p2, p3);
            case 18:
                return renderOtherField(p1, p2, p3);
            case 21:
                return renderOtherAssessment(p1, p2, p3);
            default:
                {
                    // Any switchId without its own label lands here. It shows a promo card whose
                    // subtitle key depends on hasActiveSubscription, with a click action built
                    // over context and state.
                    Context context = (Context) firstValue;
                    y0.u0_2 state = (y0.u0_2) secondValue;
                    y0.p_2 composer = (y0.p_2) p2;
                    int changed = (Integer) p3;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = LocalizedStrings.getString("profile.manageSubscription");
                        SessionManager sessionManager = SessionManager.INSTANCE;
                        String subtitle = SessionManager.hasActiveSubscription()
                                ? LocalizedStrings.getString("profile.subscriptionActive")
                                : LocalizedStrings.getString("profile.subscriptionUpgrade");
                        // Checks context with i and state with g, joined by | so both calls run.
                        // The DispatchAction with constant 21 is rebuilt when either check reports
                        // a change.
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
     * Alternate constructor that takes the callback first and switchId last. The callback is
     * stored in second, where branches that cast second to ub.a_2 look for it.
     */
    public ComposeLambda2(ub.a_2 action, Object first, int switchId) {
        this.switchId = switchId;
        second = action;
        this.first = first;
    }
}
