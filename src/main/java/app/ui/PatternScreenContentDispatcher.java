/*
 * Renders one of thirty pieces of UI content through the single three-argument method b, with the
 * piece picked by the fixed variant. Variants 0 to 3 and 5 to 7 emit item content: a titled row,
 * texts for an empty search and an empty sentence list, a row with streaming text, an unlock
 * button, and a padded box. Variant 4 measures one child and scales it down, variant 8 builds a
 * modifier, and variants 9 and 10 invoke a passed-in function. The remaining variants each map one
 * route object to its screen and forward an id from the route where the screen takes one. The only
 * instance state is the final variant field.
 */
package app.ui;

import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.lambda.FunctionAdapter;
import app.dictionary.DictionaryScreens;
import app.dictionary.WordBookScreens;
import app.dictionary.StatusComponents;
import app.error.PatternComposables;
import app.favorites.ui.FavoritesScreenKt;
import app.practice2.PracticeScreens;
import app.nav.ThemeSetting;
import app.nav.WordBookDetail;
import app.nav.WordsPerSessionSettingRoute;
import app.nav.SystemDictionaryListObject;
import app.nav.FavoriteSentenceDetail;
import app.nav.AllWordBooks;
import app.nav.FavoritePracticeResult;
import app.nav.FavoriteDrillSession;
import app.nav.ProfileEdit;
import app.nav.ProfileAvatarEdit;
import app.nav.LanguageSettingsSerializer;
import app.nav.LearningLanguageSettings;
import app.nav.DisplayPage;
import app.nav.LearningPage;
import app.nav.FinalTestResult;
import app.nav.DailyGoalSetting;
import app.nav.NewWordSetting;
import app.nav.ScenarioSetting;
import app.nav.EditCustomScenario;
import app.study.CompletionScreens;
import app.study.IconDrawer;
import app.ui3.AccountDeletionKt;
import app.ui3.ProfileScreens;
import app.ui3.AvatarEditorUi;
import app.ui3.ScenarioSettingsKt;
import kotlin.Unit;
import ub.Function0;
import ub.Function1;
import ub.Function2;

public final class PatternScreenContentDispatcher implements ub.q_2 {
    /**
     * Read once at the top of b to pick a case. Values 0 to 28 select their own case, and any
     * other value, negative ones included, falls to the default ThemeSetting branch.
     */
    public final int variant;

    public PatternScreenContentDispatcher(int variant) {
        this.variant = variant;
    }

/**
 * obj, obj2 and obj3 are cast according to variant. Most branches take a scope or route object,
 * then y0.p_2, then boxed Integer flags, and return Unit.INSTANCE. Variant 4 takes measure arguments
 * instead and returns the result of measureScope.A. Variant 8 takes a modifier and returns a
 * modifier.
 */
@Override
public final Object b(Object obj, Object obj2, Object obj3) {
    int i = this.variant;
    // Compared by identity with what composer.R() returns in cases 6 and 8. On a match a new
    // lambda is built and passed to composer.o0; otherwise the returned object is reused.
    y0.e_2 composerEmpty = y0.l_2.a;

    // Each case casts obj, obj2 and obj3 itself. Arguments of other types than the case expects
    // throw ClassCastException, and in the cases that unbox obj3, a null obj3 throws
    // NullPointerException.
    switch (i) {
        case 0:
            {
                // The getClass() call only throws NullPointerException when obj is null; the scope
                // is not used further in this case.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                y0.p_2 composer = (y0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // The first argument is bit 0 of the flags, and the second is false only when bits
                // 0 and 4 together equal 16. So 16 gives (0, false), 17 gives (1, true) and 0
                // gives (0, true). When W returns false, only composer.Z() runs in the else
                // branch.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    n1.o_2 modifierCompanion = n1.o_2.b;
                    n1.r_2 paddingModifier = x.c_2.y(modifierCompanion, 4, 0.0f, 2);
                    n1.i_2 alignment = n1.c_2.q;
                    x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(10), alignment, composer, 54);
                    // Long.hashCode folds the long composer.T into an int, which is handed to
                    // y0.q_2.y with m2.f_2.g once the node is set up.
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    n1.r_2 materializedModifier = n1.a_2.c(paddingModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    // composer.S decides between composer.l(nodeFactory) and composer.r0();
                    // exactly one of them runs between composer.i0() and the y0.q_2 setter calls.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // The five setter calls pass rowPolicy, the local map, the key hash, m2.f_2.h
                    // and the materialized modifier, each paired with its own m2.f_2 field. Cases
                    // 5, 6 and 7 repeat the same order with their own policy and modifier.
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                    y0.q_2.M(localMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, currentCompositeKeyHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materializedModifier, m2.f_2.d, composer);

                    // The title text and the InfoTip are the row's two children, emitted after the
                    // setter calls and before composer.r(true).
                    String title = LocalizedStrings.getString("patterns.library.title");
                    x2.o0_2 titleStyle = PatternsUi.textStyle(34, b3.k_2.m);
                    // The color comes from AnimationUtils.lightOrDark, given a constant from
                    // u1.e0_2.d, the value u1.u_2.d and the composer. The style is
                    // PatternsUi.textStyle at 34.
                    v0.k1.a(title, null, AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), u1.u_2.d, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    // InfoTip receives the source text, 18.0f and the tag "pattern_library" ahead
                    // of the composer.
                    PatternComposables.InfoTip(LocalizedStrings.getString("patterns.info.source"), null, 18.0f, "pattern_library", composer, 3456, 2);
                    // composer.r(true) is the last call of this block and comes after every child,
                    // matching the composer.i0() call above. Cases 5, 6 and 7 end their blocks the
                    // same way.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
    case 1:
        androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        y0.p_2 composer2 = (y0.p_2) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        itemScope2.getClass();
        if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
            // Case 1 emits only PatternsUi.showEmptyState, with a modifier from x.c_2.A that
            // passes 48 as its second value. Unlike case 0, it has no setter calls.
            PatternsUi.showEmptyState(x.c_2.A(n1.o_2.b, 0.0f, 48, 0.0f, 0.0f, 13), composer2, 6);
        } else {
            composer2.Z();
        }
        return Unit.INSTANCE;
    case 2:
        androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        y0.p_2 composer3 = (y0.p_2) obj2;
        int intValue3 = ((Integer) obj3).intValue();
        itemScope3.getClass();
        if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
            n1.o_2 modifierCompanion2 = n1.o_2.b;
            String text2 = LocalizedStrings.getString("patterns.search.empty");
            x2.o0_2 textStyle2 = PatternsUi.textStyle(15, b3.k_2.j);
            // Case 3 passes the same two constants to lightOrDark, so the empty-search and
            // empty-sentences texts share their color choice. They differ in style size, 15 here
            // against 14 there.
            long textColor2 = AnimationUtils.lightOrDark(u1.e0_2.d(4288716960L), u1.e0_2.d(4287532691L), composer3);
            v0.k1.a(text2, x.c_2.A(x.u1_2.e(modifierCompanion2, 1.0f), 0.0f, 48, 0.0f, 0.0f, 13), textColor2, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, textStyle2, composer3, 48, 0, 130040);
        } else {
            composer3.Z();
        }
        return Unit.INSTANCE;
    case 3:
        androidx.compose.foundation.lazy.LazyItemScope itemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        y0.p_2 composer4 = (y0.p_2) obj2;
        int intValue4 = ((Integer) obj3).intValue();
        itemScope4.getClass();
        if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
            n1.o_2 modifierCompanion3 = n1.o_2.b;
            String text3 = LocalizedStrings.getString("patterns.sentences.empty");
            x2.o0_2 textStyle3 = PatternsUi.textStyle(14, b3.k_2.j);
            long textColor3 = AnimationUtils.lightOrDark(u1.e0_2.d(4288716960L), u1.e0_2.d(4287532691L), composer4);
            // The modifier for the text is built in steps: x.u1_2.e with 1.0f, then r1.h_2.c with
            // f0.f_2.b(16), then r.p_2.f with a second lightOrDark pair and u1.e0_2.b. x.c_2.y
            // with 28 is applied on top when the result is passed to the text.
            n1.r_2 backgroundModifier = r.p_2.f(r1.h_2.c(x.u1_2.e(modifierCompanion3, 1.0f), f0.f_2.b(16)), AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4280032286L), composer4), u1.e0_2.b);
            v0.k1.a(text3, x.c_2.y(backgroundModifier, 0.0f, 28, 1), textColor3, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, textStyle3, composer4, 0, 0, 130040);
        } else {
            composer4.Z();
        }
        return Unit.INSTANCE;
    case 4:
        // Case 4 measures the child once, scales the result and hands width, height and a
        // FunctionAdapter holding the placeable and scale to measureScope.A.
        k2.t0 measureScope = (k2.t0) obj;
        k2.q0_2 measurable = (k2.q0_2) obj2;
        j3.a_2 constraintsBox = (j3.a_2) obj3;
        measureScope.getClass();
        measurable.getClass();
        // The constraints passed to measurable.e are rebuilt from constraintsBox.a by j3.a_2.a,
        // with 0 and Integer.MAX_VALUE among the arguments. The scaling below compares the result
        // against the original constraints value.
        k2.g1_2 placeable = measurable.e(j3.a_2.a(constraintsBox.a, 0, Integer.MAX_VALUE, 0, 0, 13));
        long constraints = constraintsBox.a;
        float scale = 1.0f;
        // Shrink the content to fit the maximum height, but never below 65%.
        if (j3.a_2.d(constraints) && ((float) j3.a_2.h(constraints)) < placeable.g) {
            // Worked case: with j3.a_2.h(constraints) = 200 and placeable.g = 400, fitScale is 0.5
            // and is raised to 0.65, while with h = 300 it stays 0.75. When j3.a_2.d is false, or
            // h is at least g, scale stays 1.0f.
            float fitScale = (float) j3.a_2.h(constraints) / placeable.g;
            if (fitScale < 0.65f) {
                fitScale = 0.65f;
            }
            scale = fitScale;
        }
        // Width is placeable.g times scale, passed through wb.a_2.b. In the 200/400 example the
        // product is 260.0, and the check below cuts any result above 200 to 200.
        int width = wb.a_2.b(placeable.g * scale);
        if (j3.a_2.d(constraints) && width > j3.a_2.h(constraints)) {
            width = j3.a_2.h(constraints);
        }
        // Height is placeable.h times the same scale with no cap of its own, so only the width cap
        // can break the shared factor. FunctionAdapter(placeable, scale, 1) carries both values
        // into the last argument of measureScope.A.
        return measureScope.A(width, wb.a_2.b(placeable.h * scale), gb.r_2.g, new FunctionAdapter(placeable, scale, 1));
    case 5:
        androidx.compose.foundation.lazy.LazyItemScope itemScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        y0.p_2 composer5 = (y0.p_2) obj2;
        int intValue5 = ((Integer) obj3).intValue();
        itemScope5.getClass();
        if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
            n1.o_2 modifierCompanion4 = n1.o_2.b;
            n1.r_2 paddingModifier2 = x.c_2.y(x.u1_2.e(modifierCompanion4, 1.0f), 0.0f, 24, 1);
            n1.i_2 alignment2 = n1.c_2.q;
            // Case 5 builds a row the same way as case 0, with its own padded modifier and the
            // arrangement x.i_2.i(8, n1.c_2.t).
            x.p1_2 rowPolicy2 = x.n1_2.a(x.i_2.i(8, n1.c_2.t), alignment2, composer5, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer5.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer5.m();
            n1.r_2 materializedModifier2 = n1.a_2.c(paddingModifier2, composer5);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory2 = m2.f_2.b;
            composer5.i0();
            if (composer5.S) {
                composer5.l(nodeFactory2);
            } else {
                composer5.r0();
            }
            y0.q_2.M(rowPolicy2, m2.f_2.f, composer5);
            y0.q_2.M(localMap2, m2.f_2.e, composer5);
            y0.q_2.y(composer5, currentCompositeKeyHash2, m2.f_2.g);
            y0.q_2.I(composer5, m2.f_2.h);
            y0.q_2.M(materializedModifier2, m2.f_2.d, composer5);
            // Both children take ColorSchemesKt.accentColor(composer5), so they share one color.
            // The text style is built inline with TextSizes.sp(14) rather than through
            // PatternsUi.textStyle.
            v0.a0_2.a(x.u1_2.m(modifierCompanion4, 16), ColorSchemesKt.accentColor(composer5), 2, 0L, 0, 0.0f, composer5, 390, 56);
            v0.k1.a(LocalizedStrings.getString("addWords.streaming"), null, ColorSchemesKt.accentColor(composer5), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new x2.o0_2(0L, TextSizes.sp(14), null, null, 0L, null, 0, 0L, null, 0, 16777213), composer5, 0, 12582912, 131066);
            composer5.r(true);
        } else {
            composer5.Z();
        }
        return Unit.INSTANCE;
    case 6:
        androidx.compose.foundation.lazy.LazyItemScope itemScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        y0.p_2 composer6 = (y0.p_2) obj2;
        int intValue6 = ((Integer) obj3).intValue();
        itemScope6.getClass();
        if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
            // Case 6 emits a box built by x.o_2.d(n1.c_2.k, false) that holds only the unlock
            // button.
            n1.r_2 paddingModifier3 = x.c_2.A(x.u1_2.e(n1.o_2.b, 1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            int currentCompositeKeyHash3 = Long.hashCode(composer6.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer6.m();
            n1.r_2 materializedModifier3 = n1.a_2.c(paddingModifier3, composer6);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory3 = m2.f_2.b;
            composer6.i0();
            if (composer6.S) {
                composer6.l(nodeFactory3);
            } else {
                composer6.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer6);
            y0.q_2.M(localMap3, m2.f_2.e, composer6);
            y0.q_2.y(composer6, currentCompositeKeyHash3, m2.f_2.g);
            y0.q_2.I(composer6, m2.f_2.h);
            y0.q_2.M(materializedModifier3, m2.f_2.d, composer6);
            // The onClick lambda is kept in the composer. R() returns what was stored, and only
            // when that equals composerEmpty is a new a0.p0_2(25) built and passed to o0, so the
            // same object reaches UnlockButton as long as R() keeps returning it.
            Object cachedLambda = composer6.R();
            if (cachedLambda == composerEmpty) {
                cachedLambda = new a0.p0_2(25);
                composer6.o0(cachedLambda);
            }
            Function0 onClick = (Function0) cachedLambda;
            PatternComposables.UnlockButton(3072, 7, null, null, onClick, composer6, false);
            composer6.r(true);
        } else {
            composer6.Z();
        }
        return Unit.INSTANCE;
    case 7:
        // Case 7 is the only case cast to LazyGridItemScope, so a list item scope passed here
        // throws ClassCastException.
        androidx.compose.foundation.lazy.grid.LazyGridItemScope animatedScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        Composer7Holder:
        {
        }
        y0.p_2 composer7 = (y0.p_2) obj2;
        int flags = ((Integer) obj3).intValue();
        animatedScope.getClass();
        if (composer7.W(flags & 1, (flags & 17) != 16)) {
            n1.o_2 modifierCompanion5 = n1.o_2.b;
            // The box is padded by x.c_2.w with 16 and holds one v0.a0_2.a element. Its color is
            // one of two constants, each passed through u1.u_2.c with 0.6f and chosen by
            // lightOrDark.
            n1.r_2 paddingModifier4 = x.c_2.w(x.u1_2.e(modifierCompanion5, 1.0f), 16);
            k2.r0_2 boxPolicy2 = x.o_2.d(n1.c_2.k, false);
            int currentCompositeKeyHash4 = Long.hashCode(composer7.T);
            androidx.compose.runtime.CompositionLocalMap localMap4 = composer7.m();
            n1.r_2 materializedModifier4 = n1.a_2.c(paddingModifier4, composer7);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory4 = m2.f_2.b;
            composer7.i0();
            if (composer7.S) {
                composer7.l(nodeFactory4);
            } else {
                composer7.r0();
            }
            y0.q_2.M(boxPolicy2, m2.f_2.f, composer7);
            y0.q_2.M(localMap4, m2.f_2.e, composer7);
            y0.q_2.y(composer7, currentCompositeKeyHash4, m2.f_2.g);
            y0.q_2.I(composer7, m2.f_2.h);
            y0.q_2.M(materializedModifier4, m2.f_2.d, composer7);
            v0.a0_2.a(x.u1_2.m(modifierCompanion5, 20), AnimationUtils.lightOrDark(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer7), 2, 0L, 0, 0.0f, composer7, 390, 56);
            composer7.r(true);
        } else {
            composer7.Z();
        }
        return Unit.INSTANCE;
    case 8:
        n1.r_2 modifier = (n1.r_2) obj;
        y0.p_2 composer8 = (y0.p_2) obj2;
        ((Integer) obj3).intValue();
        // composer8.f0 with a fixed key opens this branch and composer8.r(false) runs just before
        // the return, so every call in between sits inside that pair. Unlike the other cases, this
        // one has no W check and no else branch.
        composer8.f0(-2126899193);
        // contentColor is field a of the r0.v1_2 value that composer8.k returns for r0.w1_2.a.
        long contentColor = ((r0.v1_2) composer8.k(r0.w1_2.a)).a;
        boolean colorChanged = composer8.f(contentColor);
        Object drawLambda = composer8.R();
        // A new IconDrawer(2, contentColor) is built and stored when composer8.f(contentColor)
        // returns true or when R() returns composerEmpty. Otherwise the stored drawer is reused.
        if (colorChanged || drawLambda == composerEmpty) {
            drawLambda = new IconDrawer(2, contentColor);
            composer8.o0(drawLambda);
        }
        // The drawer is attached through r1.h_2.f to a fresh n1.o_2.b, and that is passed to
        // modifier.g. Case 8 returns this modifier instead of Unit.INSTANCE.
        n1.r_2 result = modifier.g(r1.h_2.f(n1.o_2.b, (Function1) drawLambda));
        composer8.r(false);
        return result;
    case 9:
        Function2 function2 = (Function2) obj;
        y0.p_2 composer9 = (y0.p_2) obj2;
        int flags2 = ((Integer) obj3).intValue();
        // When bits 1 and 2 are both clear, the flags are completed from composer9.i(function2):
        // true adds 4 and false adds 2. For example, flags 0 become 4 or 2, and flags 1 become 5
        // or 3.
        if ((flags2 & 6) == 0) {
            flags2 |= composer9.i(function2) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4, and the second argument is false only when those bits
        // equal 18. Flags 2 give (0, true), while flags 18 give (0, false), which sends control to
        // composer9.Z().
        if (composer9.W(flags2 & 1, (flags2 & 19) != 18)) {
            // function2 receives flags & 14, which keeps bits 1 to 3 and drops bits 0 and 4: flags
            // 5 pass 4 and flags 18 pass 2.
            function2.invoke(composer9, flags2 & 14);
        } else {
            composer9.Z();
        }
        return Unit.INSTANCE;
    // Case 10 matches case 9 step for step, apart from its variable names.
    case 10:
        Function2 function22 = (Function2) obj;
        y0.p_2 composer10 = (y0.p_2) obj2;
        int flags3 = ((Integer) obj3).intValue();
        if ((flags3 & 6) == 0) {
            flags3 |= composer10.i(function22) ? 4 : 2;
        }
        if (composer10.W(flags3 & 1, (flags3 & 19) != 18)) {
            function22.invoke(composer10, flags3 & 14);
        } else {
            composer10.Z();
        }
        return Unit.INSTANCE;
    case 11:
        // Cases 11, 12, 14, 15, 22 and 28 read an id from the route and also add composer.g(route)
        // to the flags, then test mask 19 against 18. The other route cases only null-check the
        // route and test mask 17 against 16.
        WordBookDetail wordBookDetail = (WordBookDetail) obj;
        y0.p_2 composer11 = (y0.p_2) obj2;
        int flags4 = ((Integer) obj3).intValue();
        wordBookDetail.getClass();
        if ((flags4 & 6) == 0) {
            flags4 |= composer11.g(wordBookDetail) ? 4 : 2;
        }
        if (composer11.W(flags4 & 1, (flags4 & 19) != 18)) {
            // The id from getWordBookIdValue() is the second argument, after 0 and before null and
            // the composer.
            StatusComponents.WordbookDetailScreen(0, wordBookDetail.getWordBookIdValue(), null, composer11);
        } else {
            composer11.Z();
        }
        return Unit.INSTANCE;
    case 12:
        FavoriteSentenceDetail favoriteSentenceDetail = (FavoriteSentenceDetail) obj;
        y0.p_2 composer12 = (y0.p_2) obj2;
        int flags5 = ((Integer) obj3).intValue();
        favoriteSentenceDetail.getClass();
        if ((flags5 & 6) == 0) {
            flags5 |= composer12.g(favoriteSentenceDetail) ? 4 : 2;
        }
        if (composer12.W(flags5 & 1, (flags5 & 19) != 18)) {
            // The sentence id from readSentenceId() is the only route value this screen receives.
            FavoritesScreenKt.WordDetailScreen(0, favoriteSentenceDetail.readSentenceId(), null, composer12);
        } else {
            composer12.Z();
        }
        return Unit.INSTANCE;
    case 13:
        AllWordBooks allWordBooks = (AllWordBooks) obj;
        y0.p_2 composer13 = (y0.p_2) obj2;
        int flags6 = ((Integer) obj3).intValue();
        allWordBooks.getClass();
        if (composer13.W(flags6 & 1, (flags6 & 17) != 16)) {
            // Case 13 uses the AllWordBooks value only for its null check, and the list screen
            // receives no id.
            WordBookScreens.WordBookListScreen(null, composer13, 0);
        } else {
            composer13.Z();
        }
        return Unit.INSTANCE;
    case 14:
        FavoritePracticeResult favoritePracticeResult = (FavoritePracticeResult) obj;
        y0.p_2 composer14 = (y0.p_2) obj2;
        int flags7 = ((Integer) obj3).intValue();
        favoritePracticeResult.getClass();
        if ((flags7 & 6) == 0) {
            flags7 |= composer14.g(favoritePracticeResult) ? 4 : 2;
        }
        if (composer14.W(flags7 & 1, (flags7 & 19) != 18)) {
            // Cases 14 and 15 differ only in the route read: readSessionId() feeds
            // showCachedResultGate, and getSentenceIdValue() feeds showCachedDrillGate.
            PracticeScreens.showCachedResultGate(0, favoritePracticeResult.readSessionId(), null, composer14);
        } else {
            composer14.Z();
        }
        return Unit.INSTANCE;
    case 15:
        FavoriteDrillSession favoriteDrillSession = (FavoriteDrillSession) obj;
        y0.p_2 composer15 = (y0.p_2) obj2;
        int flags8 = ((Integer) obj3).intValue();
        favoriteDrillSession.getClass();
        if ((flags8 & 6) == 0) {
            flags8 |= composer15.g(favoriteDrillSession) ? 4 : 2;
        }
        if (composer15.W(flags8 & 1, (flags8 & 19) != 18)) {
            PracticeScreens.showCachedDrillGate(0, favoriteDrillSession.getSentenceIdValue(), null, composer15);
        } else {
            composer15.Z();
        }
        return Unit.INSTANCE;
    case 16:
        ProfileEdit profileEdit = (ProfileEdit) obj;
        y0.p_2 composer16 = (y0.p_2) obj2;
        int flags9 = ((Integer) obj3).intValue();
        profileEdit.getClass();
        if (composer16.W(flags9 & 1, (flags9 & 17) != 16)) {
            // The composer is cast to app.compose.state.Composer for this call, so a composer of
            // another type throws ClassCastException here.
            ProfileScreens.profileScreen(null, (app.compose.state.Composer) composer16, 0);
        } else {
            composer16.Z();
        }
        return Unit.INSTANCE;
    case 17:
        ProfileAvatarEdit profileAvatarEdit = (ProfileAvatarEdit) obj;
        y0.p_2 composer17 = (y0.p_2) obj2;
        int flags10 = ((Integer) obj3).intValue();
        profileAvatarEdit.getClass();
        if (composer17.W(flags10 & 1, (flags10 & 17) != 16)) {
            AvatarEditorUi.AvatarEditScreen(null, composer17, 0);
        } else {
            composer17.Z();
        }
        return Unit.INSTANCE;
    case 18:
        LanguageSettingsSerializer languageSettingsSerializer = (LanguageSettingsSerializer) obj;
        y0.p_2 composer18 = (y0.p_2) obj2;
        int flags11 = ((Integer) obj3).intValue();
        languageSettingsSerializer.getClass();
        if (composer18.W(flags11 & 1, (flags11 & 17) != 16)) {
            // Like cases 16 and 17, this case uses the route only for its null check and passes
            // null and 0 around the composer.
            AccountDeletionKt.languageSettingsScreen(null, composer18, 0);
        } else {
            composer18.Z();
        }
        return Unit.INSTANCE;
    case 19:
        LearningLanguageSettings learningLanguageSettings = (LearningLanguageSettings) obj;
        y0.p_2 composer19 = (y0.p_2) obj2;
        int flags12 = ((Integer) obj3).intValue();
        learningLanguageSettings.getClass();
        if (composer19.W(flags12 & 1, (flags12 & 17) != 16)) {
            AccountDeletionKt.learningLanguageSettingsScreen(null, composer19, 0);
        } else {
            composer19.Z();
        }
        return Unit.INSTANCE;
    case 20:
        DisplayPage displayPage = (DisplayPage) obj;
        y0.p_2 composer20 = (y0.p_2) obj2;
        int flags13 = ((Integer) obj3).intValue();
        displayPage.getClass();
        if (composer20.W(flags13 & 1, (flags13 & 17) != 16)) {
            AccountDeletionKt.displayPageScreen(null, composer20, 0);
        } else {
            composer20.Z();
        }
        return Unit.INSTANCE;
    case 21:
        LearningPage learningPage = (LearningPage) obj;
        y0.p_2 composer21 = (y0.p_2) obj2;
        int flags14 = ((Integer) obj3).intValue();
        learningPage.getClass();
        if (composer21.W(flags14 & 1, (flags14 & 17) != 16)) {
            AccountDeletionKt.learningPageScreen(null, composer21, 0);
        } else {
            composer21.Z();
        }
        return Unit.INSTANCE;
    case 22:
        FinalTestResult finalTestResult = (FinalTestResult) obj;
        y0.p_2 composer22 = (y0.p_2) obj2;
        int flags15 = ((Integer) obj3).intValue();
        finalTestResult.getClass();
        if ((flags15 & 6) == 0) {
            flags15 |= composer22.g(finalTestResult) ? 4 : 2;
        }
        if (composer22.W(flags15 & 1, (flags15 & 19) != 18)) {
            // getSessionIdAlias() supplies the id, and 0 and null fill the other arguments.
            CompletionScreens.unitScreenOnce(0, finalTestResult.getSessionIdAlias(), null, composer22);
        } else {
            composer22.Z();
        }
        return Unit.INSTANCE;
    case 23:
        DailyGoalSetting dailyGoalSetting = (DailyGoalSetting) obj;
        y0.p_2 composer23 = (y0.p_2) obj2;
        int flags16 = ((Integer) obj3).intValue();
        dailyGoalSetting.getClass();
        if (composer23.W(flags16 & 1, (flags16 & 17) != 16)) {
            // dailyGoalSettingScreen takes a different argument order from its neighbours: 0 and 3
            // first, then two nulls, then the composer.
            AccountDeletionKt.dailyGoalSettingScreen(0, 3, null, null, composer23);
        } else {
            composer23.Z();
        }
        return Unit.INSTANCE;
    case 24:
        WordsPerSessionSettingRoute wordsPerSessionSettingRoute = (WordsPerSessionSettingRoute) obj;
        y0.p_2 composer24 = (y0.p_2) obj2;
        int flags17 = ((Integer) obj3).intValue();
        wordsPerSessionSettingRoute.getClass();
        if (composer24.W(flags17 & 1, (flags17 & 17) != 16)) {
            AccountDeletionKt.wordsPerSessionSettingScreen(null, composer24, 0);
        } else {
            composer24.Z();
        }
        return Unit.INSTANCE;
    case 25:
        SystemDictionaryListObject systemDictionaryListObject = (SystemDictionaryListObject) obj;
        y0.p_2 composer25 = (y0.p_2) obj2;
        int flags18 = ((Integer) obj3).intValue();
        systemDictionaryListObject.getClass();
        if (composer25.W(flags18 & 1, (flags18 & 17) != 16)) {
            DictionaryScreens.renderSystemDictionaryPage(null, composer25, 0);
        } else {
            composer25.Z();
        }
        return Unit.INSTANCE;
    case 26:
        NewWordSetting newWordSetting = (NewWordSetting) obj;
        y0.p_2 composer26 = (y0.p_2) obj2;
        int flags19 = ((Integer) obj3).intValue();
        newWordSetting.getClass();
        if (composer26.W(flags19 & 1, (flags19 & 17) != 16)) {
            AccountDeletionKt.newWordSettingScreen(null, composer26, 0);
        } else {
            composer26.Z();
        }
        return Unit.INSTANCE;
    case 27:
        ScenarioSetting scenarioSetting = (ScenarioSetting) obj;
        y0.p_2 composer27 = (y0.p_2) obj2;
        int flags20 = ((Integer) obj3).intValue();
        scenarioSetting.getClass();
        if (composer27.W(flags20 & 1, (flags20 & 17) != 16)) {
            ScenarioSettingsKt.ScenarioSettingsScreen(null, composer27, 0);
        } else {
            composer27.Z();
        }
        return Unit.INSTANCE;
    case 28:
        EditCustomScenario editCustomScenario = (EditCustomScenario) obj;
        y0.p_2 composer28 = (y0.p_2) obj2;
        int flags21 = ((Integer) obj3).intValue();
        editCustomScenario.getClass();
        if ((flags21 & 6) == 0) {
            flags21 |= composer28.g(editCustomScenario) ? 4 : 2;
        }
        if (composer28.W(flags21 & 1, (flags21 & 19) != 18)) {
            // The id from getScenarioIdValue() is the third argument, after 0 and 6 and before two
            // nulls and the composer.
            AccountDeletionKt.editCustomScenarioScreen(0, 6, editCustomScenario.getScenarioIdValue(), null, null, composer28);
        } else {
            composer28.Z();
        }
        return Unit.INSTANCE;
    // The default branch is reached for ThemeSetting and for any variant outside 0 to 28, and any
    // obj that is not a ThemeSetting throws ClassCastException here.
    default:
        ThemeSetting themeSetting = (ThemeSetting) obj;
        y0.p_2 composer29 = (y0.p_2) obj2;
        int flags22 = ((Integer) obj3).intValue();
        themeSetting.getClass();
        if (composer29.W(flags22 & 1, (flags22 & 17) != 16)) {
            AccountDeletionKt.themeSettingScreen(null, composer29, 0);
        } else {
            composer29.Z();
        }
        return Unit.INSTANCE;
    }
}
}
