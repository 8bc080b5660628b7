/*
 * Card content for one study sentence, laid out inside the scope it receives: the sentence with a
 * favorite toggle, a weighted gap, a details column holding a translation, a divider and a sense
 * panel, and finally a close button. Sizes come from the scope's width and height, with a stored
 * top-offset ratio that shrinks as the sentence wraps onto more lines. The sense panel's text
 * follows SenseKind: the start flags plus whichever of usage and pattern exist pick the current
 * kind, and ReviewCards.nextDisplayMode picks the kind named in the tap hint. All data and
 * callbacks arrive through the constructor, and the class holds no mutable state of its own.
 */
package app.practice;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.ActionInvoker;
import app.battle.PointerInputHandler;
import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.favorites.ui.FavoritesScreenKt;
import app.study.ReviewCards;
import app.study.SenseKind;
import app.study.StudyCardPattern;
import app.study.StudyCardRenderer;
import app.theme.DialogTheme;
import app.theme.Dimens;

import com.evvetec.app.model.TargetWordStyle;

import java.util.List;

import app.ui.compose.u1_2;

public final class WordCard implements ub.q_2 {
    public final j3.c_2 density;
    /**
     * Shown at the top, and also one of the keys that decide when the stored top ratio is
     * recomputed.
     */
    public final String sentence;
    /**
     * When non-null, this replaces headword in the panel, selects altSubtitle and altDefinition,
     * and turns off the usage view, the pattern view and the next-sense hint.
     */
    public final String altHeadword;
    public final String headword;
    public final String usage;
    public final StudyCardPattern pattern;
    /**
     * Start flags for the sense panel: startWithPattern wins over startWithUsage, and with both
     * false the panel starts from the definition before SenseKind.transition adjusts it.
     */
    public final boolean startWithPattern;
    public final boolean startWithUsage;
    public final ub.a_2 onFirstGesture;
    public final ub.a_2 onSecondGesture;
    public final ub.a_2 onClose;
    public final x2.m0_2 textMeasurer;
    /**
     * Sets the details column's alpha to 1 or 0 and is the flag given to the panel's
     * ClickModifiers.clickable call, where the favorite and close buttons pass true.
     */
    public final boolean detailsVisible;
    /**
     * Passed to u1_2.g for the step that follows the details column inside the outer column.
     */
    public final float bottomSpacing;
    public final String targetWord;
    public final List highlights;
    public final TargetWordStyle targetWordStyle;
    public final boolean revealed;
    public final long accentColor;
    public final long altAccentColor;
    public final ub.l_2 onWordClick;
    public final ub.a_2 onToggleFavorite;
    public final boolean isFavorite;
    public final long secondaryColor;
    public final String translation;
    public final long textColor;
    public final long panelColor;
    public final ub.a_2 onPanelClick;
    public final String altSubtitle;
    public final String subtitle;
    public final ub.a_2 onPatternClick;
    public final String altDefinition;
    public final String explanation;
    public final String definition;

    public WordCard(j3.c_2 density, String sentence, String altHeadword, String headword, String usage,
            StudyCardPattern pattern, boolean startWithPattern, boolean startWithUsage, ub.a_2 onFirstGesture,
            ub.a_2 onSecondGesture, ub.a_2 onClose, x2.m0_2 textMeasurer, boolean detailsVisible, float bottomSpacing,
            String targetWord, List highlights, TargetWordStyle targetWordStyle, boolean revealed, long accentColor,
            long altAccentColor, ub.l_2 onWordClick, ub.a_2 onToggleFavorite, boolean isFavorite, long secondaryColor,
            String translation, long textColor, long panelColor, ub.a_2 onPanelClick, String altSubtitle,
            String subtitle, ub.a_2 onPatternClick, String altDefinition, String explanation, String definition) {
        this.density = density;
        this.sentence = sentence;
        this.altHeadword = altHeadword;
        this.headword = headword;
        this.usage = usage;
        this.pattern = pattern;
        this.startWithPattern = startWithPattern;
        this.startWithUsage = startWithUsage;
        this.onFirstGesture = onFirstGesture;
        this.onSecondGesture = onSecondGesture;
        this.onClose = onClose;
        this.textMeasurer = textMeasurer;
        this.detailsVisible = detailsVisible;
        this.bottomSpacing = bottomSpacing;
        this.targetWord = targetWord;
        this.highlights = highlights;
        this.targetWordStyle = targetWordStyle;
        this.revealed = revealed;
        this.accentColor = accentColor;
        this.altAccentColor = altAccentColor;
        this.onWordClick = onWordClick;
        this.onToggleFavorite = onToggleFavorite;
        this.isFavorite = isFavorite;
        this.secondaryColor = secondaryColor;
        this.translation = translation;
        this.textColor = textColor;
        this.panelColor = panelColor;
        this.onPanelClick = onPanelClick;
        this.altSubtitle = altSubtitle;
        this.subtitle = subtitle;
        this.onPatternClick = onPatternClick;
        this.altDefinition = altDefinition;
        this.explanation = explanation;
        this.definition = definition;
    }

    /**
     * Receives the scope, the composer and the change flags. It emits UI only when composer.W
     * allows it; otherwise it calls composer.Z. It returns kotlin.Unit.INSTANCE on both paths.
     */
    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        x.t_2 scope = (x.t_2) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        Integer iconSize = 22;
        scope.getClass();
        // When neither bit of 6 is set, the scope's flag is filled in: 4 if composer.g(scope) is
        // true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear; changed
        // = 18 gives false, while changed = 2 gives true.
        boolean shouldCompose = composer.W(changed & 1, (changed & 0x13) != 18);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (shouldCompose) {
            float maxHeight = scope.b();
            // Wide when j3.f_2.b(scope.c(), scope.b()) is positive; wide layouts use a fixed top
            // ratio of 0.2 and padding of 15% of scope.c(), so 800 gives 120, while narrow ones
            // use 48.
            boolean wide = j3.f_2.b(scope.c(), scope.b()) > 0;
            float horizontalPadding = wide ? scope.c() * 0.15F : 48;
            float heightDp = scope.b();
            j3.c_2 density = this.density;
            float heightPx = density.s(heightDp);
            float widthDp = scope.c();
            // The 72 subtracted from the width for text measurement is the same value later passed
            // to u1_2.n for the favorite area.
            float sideInset = 72;
            float textWidthPx = density.s(widthDp - sideInset);
            String sentence = this.sentence;
            // The ratio is recomputed when the composer reports a change in sentence, text width,
            // height or wide, or when composer.R() returns the empty marker y0.l_2.a; otherwise
            // the stored value is reused.
            boolean keysChanged = composer.g(sentence) | composer.d(textWidthPx) | composer.d(heightPx) | composer.h(wide);
            Object topRatioValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (keysChanged || topRatioValue == empty) {
                float ratio;
                if (wide) {
                    ratio = 0.2F;
                } else {
                    // Less space above the sentence for every extra line it wraps to
                    x2.o0_2 measureStyle = new x2.o0_2(0L, TextSizes.sp(24), null, null, 0L, null, 0, 0L, null, 0,
                            16777181);
                    // Lines are max(1, ceil(measured width / text width)), the measured width
                    // being the upper 32 bits of the result's c field; the ratio is 0.41 minus
                    // (lines − 1) × line height / 2 / height in px, never below 0.18. Example:
                    // 1500 over 600 gives 3 lines; if density.e0(sp 24) is 72 the line height is
                    // 86.4, so 0.41 − 2 × 86.4 / 2 / 1800 = 0.362.
                    ratio = Math.max(0.18F,
                            0.41F - (Math.max(1.0F,
                            (float) Math.ceil((int) (x2.m0_2.a(this.textMeasurer, sentence, measureStyle, 0L, 1012).c >> 32)
                            / Math.max(1.0F, textWidthPx))) - 1.0F) * (density.e0(TextSizes.sp(24)) * 1.2F) / 2.0F
                            / Math.max(1.0F, heightPx));
                }
                topRatioValue = ratio;
                composer.o0(topRatioValue);
            }
            float topRatio = ((Number) topRatioValue).floatValue();
            String altHeadword = this.altHeadword;
            boolean hasAlt = altHeadword != null;
            String headword = this.headword;
            String shownHeadword = altHeadword == null ? headword : altHeadword;
            String usage = this.usage;
            // Usage and pattern count as available only without an alternate headword, and usage
            // also needs non-empty text.
            boolean hasUsage = !hasAlt && usage != null && usage.length() != 0;
            StudyCardPattern pattern = this.pattern;
            boolean hasPattern = !hasAlt && pattern != null;
            SenseKind usageKind = SenseKind.usage;
            SenseKind patternKind = SenseKind.pattern;
            // The starting kind prefers pattern, then usage, then definition; transition then
            // adjusts it to what is available, and nextKind is the kind the hint below names.
            SenseKind senseKind = (startWithPattern ? patternKind : startWithUsage ? usageKind : SenseKind.definition)
                    .transition(hasUsage, hasPattern);
            SenseKind.Companion.getClass();
            SenseKind nextKind = ReviewCards.nextDisplayMode(senseKind, hasUsage, hasPattern);
            n1.r_2 gestureArea = scope.d();
            ub.a_2 onFirstGesture = this.onFirstGesture;
            boolean firstChanged = composer.g(onFirstGesture);
            ub.a_2 onSecondGesture = this.onSecondGesture;
            boolean gestureChanged = firstChanged | composer.g(onSecondGesture);
            Object gestureHandler = composer.R();
            // The pointer handler is rebuilt only when composer.g flags either gesture callback or
            // nothing is stored yet; otherwise the instance from composer.R() is reused across
            // recompositions.
            if (gestureChanged || gestureHandler == empty) {
                gestureHandler = new PointerInputHandler(onFirstGesture, onSecondGesture, 1);
                composer.o0(gestureHandler);
            }
            // The gesture handler is attached to scope.d() with unit as its key, in a block of its
            // own placed before the column.
            x.o_2.a(h2.g0_2.a(gestureArea, unit, (PointerInputEventHandler) gestureHandler), composer, 0);
            x.b0_2 fillMax = u1_2.c;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = x.i_2.c;
            n1.h_2 horizontalAlignment = n1.c_2.s;
            x.v_2 columnMeasure = x.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnModifier = n1.a_2.c(fillMax, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            // Every block below repeats this order: i0, then l(nodeConstructor) when composer.S is
            // true or r0 otherwise, then the measure policy, locals, key hash and modifier
            // setters. Each block is ended by a composer.r(true) further down, so adding or
            // removing a block needs both ends changed together.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnMeasure, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer columnKeyValue = columnKey;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, columnKeyValue, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnModifier, setModifier, composer);
            n1.o_2 modifier = n1.o_2.b;
            // Takes u1_2.g(modifier, maxHeight × topRatio), for example 800 × 0.362 ≈ 290, so the
            // sentence's offset from the top follows the stored ratio.
            x.c_2.f(u1_2.g(modifier, maxHeight * topRatio), composer);
            n1.r_2 sentenceArea = u1_2.e(modifier, 1.0F);
            k2.r0_2 sentenceMeasure = x.o_2.d(n1.c_2.l, false);
            int sentenceKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap sentenceLocals = composer.m();
            n1.r_2 sentenceModifier = n1.a_2.c(sentenceArea, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(sentenceMeasure, setMeasurePolicy, composer);
            y0.q_2.M(sentenceLocals, setLocals, composer);
            r.o_2.t(sentenceKey, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(sentenceModifier, setModifier, composer);
            // Narrow layouts pad 24 on one side and 48 on the other; wide ones use
            // horizontalPadding on both sides.
            n1.r_2 sentencePadding = x.c_2.A(modifier, wide ? horizontalPadding : 24, 0.0F, wide ? horizontalPadding : 48,
                    0.0F, 10);
            String targetWord = this.targetWord;
            List highlights = this.highlights;
            TargetWordStyle targetWordStyle = this.targetWordStyle;
            boolean revealed = this.revealed;
            long accentColor = this.accentColor;
            long altAccentColor = this.altAccentColor;
            FavoritesScreenKt.HighlightedText(sentence, targetWord, headword, highlights, targetWordStyle, revealed,
                    accentColor, altAccentColor, altHeadword, onWordClick, sentencePadding, composer, 0);
            n1.r_2 favoriteArea = u1_2.n(x.c_2.v(modifier, 12, 0.0F, 2), sideInset, 84);
            ub.a_2 onToggleFavorite = this.onToggleFavorite;
            boolean favoriteChanged = composer.g(onToggleFavorite);
            Object favoriteClick = composer.R();
            if (favoriteChanged || favoriteClick == empty) {
                // Click wrappers are cached per callback in the same way as the gesture handler;
                // 18, 19 and 20 are the ActionInvoker codes used for the favorite, panel and close
                // actions.
                favoriteClick = new ActionInvoker(onToggleFavorite, 18);
                composer.o0(favoriteClick);
            }
            n1.r_2 favoriteButton = (n1.r_2) ClickModifiers.clickable(favoriteArea, true, (ub.a_2) favoriteClick);
            n1.j_2 centerAlignment = n1.c_2.k;
            k2.r0_2 favoriteMeasure = x.o_2.d(centerAlignment, false);
            int favoriteKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap favoriteLocals = composer.m();
            n1.r_2 favoriteModifier = n1.a_2.c(favoriteButton, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(favoriteMeasure, setMeasurePolicy, composer);
            y0.q_2.M(favoriteLocals, setLocals, composer);
            r.o_2.t(favoriteKey, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(favoriteModifier, setModifier, composer);
            boolean isFavorite = this.isFavorite;
            androidx.compose.ui.graphics.vector.ImageVector favoriteIcon = isFavorite ? DialogTheme.filledIcon() : DialogTheme.outlinedIcon();
            long secondaryColor = this.secondaryColor;
            // A favorite shows the filled icon tinted with accentColor; otherwise the outlined
            // icon is tinted with secondaryColor, both sized from iconSize 22.
            long favoriteTint = isFavorite ? accentColor : secondaryColor;
            v0.k_2.a(48, favoriteTint, favoriteIcon, null, u1_2.m(modifier, IconSizeKt.size(iconSize, null)), composer);
            // These two calls end the favorite block and then the sentence block, the reverse of
            // the order in which they were opened.
            composer.r(true);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            n1.r_2 detailsArea = u1_2.e(modifier, 1.0F);
            boolean detailsVisible = this.detailsVisible;
            // detailsVisible changes only this alpha and the panel's click flag; the translation,
            // divider and panel are emitted either way.
            n1.r_2 detailsAlpha = r1.h_2.a(detailsArea, detailsVisible ? 1.0F : 0.0F);
            x.v_2 detailsMeasure = x.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int detailsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap detailsLocals = composer.m();
            n1.r_2 detailsModifier = n1.a_2.c(detailsAlpha, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(detailsMeasure, setMeasurePolicy, composer);
            y0.q_2.M(detailsLocals, setLocals, composer);
            r.o_2.t(detailsKey, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(detailsModifier, setModifier, composer);
            long translationSize = TextSizes.sp(15);
            long translationLineHeight = TextSizes.sp(18);
            x2.o0_2 translationStyle = new x2.o0_2(0L, translationSize, null, null, 0L, null, 0, translationLineHeight,
                    null, 0, 16646109);
            n1.r_2 translationArea = x.c_2.y(u1_2.e(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            float panelVerticalPadding = 20;
            n1.r_2 translationModifier = x.c_2.A(translationArea, 0.0F, 0.0F, 0.0F, panelVerticalPadding, 7);
            i3.k_2 centeredText = new i3.k_2(3);
            String translation = this.translation;
            long textColor = this.textColor;
            v0.k1.a(translation, translationModifier, textColor, 0L, null, null, 0L, null, centeredText, 0L, 0, false, 0,
                    0, null, translationStyle, composer, 0, 0, 130040);
            n1.r_2 dividerArea = u1_2.g(u1_2.e(modifier, 1.0F), (float) 0.5);
            // The divider color comes from AnimationUtils.lightOrDark choosing between two fixed
            // colors at alphas 0.29 and 0.6, and its area is u1_2.g given 0.5 across the full
            // width.
            long dividerColor = AnimationUtils.lightOrDark(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)),
                    u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer);
            androidx.compose.ui.graphics.Shape rectangleShape = u1.e0_2.b;
            x.o_2.a(r.p_2.f(dividerArea, dividerColor, rectangleShape), composer, 0);
            n1.r_2 panelBackground = r.p_2.f(u1_2.e(modifier, 1.0F), panelColor, rectangleShape);
            ub.a_2 onPanelClick = this.onPanelClick;
            boolean panelChanged = composer.g(onPanelClick);
            Object panelClick = composer.R();
            if (panelChanged || panelClick == empty) {
                panelClick = new ActionInvoker(onPanelClick, 19);
                composer.o0(panelClick);
            }
            // The panel reuses the translation's horizontal padding, and 20 serves both as its
            // vertical padding and as the translation's bottom padding.
            n1.r_2 panelArea = x.c_2.x(ClickModifiers.clickable(panelBackground, detailsVisible, (ub.a_2) panelClick),
                    horizontalPadding, panelVerticalPadding);
            n1.h_2 panelAlignment = n1.c_2.t;
            x.v_2 panelMeasure = x.u_2.a(x.i_2.g(Dimens.itemSpacing), panelAlignment, composer, 54);
            int panelKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap panelLocals = composer.m();
            n1.r_2 panelModifier = n1.a_2.c(panelArea, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(panelMeasure, setMeasurePolicy, composer);
            y0.q_2.M(panelLocals, setLocals, composer);
            r.o_2.t(panelKey, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(panelModifier, setModifier, composer);
            // The headword uses altAccentColor when an alternate headword is shown and accentColor
            // otherwise.
            v0.k1.a(shownHeadword, null, hasAlt ? altAccentColor : accentColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    new x2.o0_2(0L, TextSizes.sp(22), b3.k_2.l, null, 0L, null, 0, 0L, null, 0, 16777177), composer, 0,
                    0, 131066);
            String shownSubtitle;
            if (hasAlt) {
                shownSubtitle = altSubtitle;
            } else {
                shownSubtitle = subtitle;
            }
            // The subtitle is skipped in pattern mode and when it is null or empty. Each branch
            // opens its own f0 group and closes it with r(false), so the composer stays balanced
            // whichever branch runs; the same holds for the two conditional blocks below.
            if (senseKind != patternKind && shownSubtitle != null && shownSubtitle.length() != 0) {
                composer.f0(-469501836);
                v0.k1.a(shownSubtitle, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new x2.o0_2(0L, TextSizes.sp(15), null, null, 0L, null, 0, 0L, null, 0, 16777181), composer, 0,
                        0, 131066);
                composer.r(false);
            } else {
                composer.f0(-469251294);
                composer.r(false);
            }
            // The pattern section is drawn only without an alternate headword, in pattern mode,
            // with a non-null pattern; every other case falls through to plain body text.
            if (!hasAlt && senseKind == patternKind && pattern != null) {
                composer.f0(-469136966);
                StudyCardRenderer.patternSection(pattern, 1.0F, accentColor, textColor, onPatternClick, composer, 48);
                composer.r(false);
            } else {
                composer.f0(-468721938);
                // Body text is altDefinition with an alternate headword, usage in usage mode when
                // it is non-empty, and otherwise explanation, falling back to definition when that
                // is null or empty. Example: usage mode with usage "" shows the explanation.
                String body = usage;
                if (hasAlt) {
                    body = altDefinition;
                } else if (senseKind != usageKind || usage == null || usage.length() == 0) {
                    body = explanation;
                    if (body == null || body.length() == 0) {
                        body = definition;
                    }
                }
                long bodySize = TextSizes.sp(15);
                long bodyLineHeight = TextSizes.sp(18);
                x2.o0_2 bodyStyle = new x2.o0_2(0L, bodySize, null, null, 0L, null, 0, bodyLineHeight, null, 0, 16646109);
                v0.k1.a(body, null, textColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 2, false, 5, 0, null,
                        bodyStyle, composer, 0, 24960, 109562);
                composer.r(false);
            }
            // The hint names what a tap reveals next and appears only when nextKind differs from
            // the current kind and no alternate headword is set.
            if (!hasAlt && nextKind != senseKind) {
                composer.f0(-467615021);
                int ordinal = nextKind.ordinal();
                String hintKey;
                // Ordinals 0, 1 and 2 map to the definition, explanation and pattern hint keys;
                // any other ordinal calls oc.a_2.m() and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            oc.a_2.m();
                            return null;
                        }
                        hintKey = "study.tapToShowPattern";
                    } else {
                        hintKey = "study.tapToShowExplanation";
                    }
                } else {
                    hintKey = "study.tapToShowDefinition";
                }
                v0.k1.a(LocalizedStrings.getString(hintKey), null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        new x2.o0_2(0L, TextSizes.sp(12), null, null, 0L, null, 0, 0L, null, 0, 16777181), composer, 0,
                        0, 131066);
                composer.r(false);
            } else {
                composer.f0(-467363518);
                composer.r(false);
            }
            // These two calls end the panel and details blocks; the third r(true) below ends the
            // outer column after the bottomSpacing step.
            composer.r(true);
            composer.r(true);
            x.c_2.f(u1_2.g(modifier, bottomSpacing), composer);
            composer.r(true);
            // The close area is aligned in the outer scope with n1.c_2.i, padded with 52 and 8,
            // then given 54 through u1_2.m.
            n1.r_2 closeArea = u1_2.m(x.c_2.A(x.c_2.B(scope.a(modifier, n1.c_2.i)), 0.0F, 52, 8, 0.0F, 9), 54);
            ub.a_2 onClose = this.onClose;
            boolean closeChanged = composer.g(onClose);
            Object closeClick = composer.R();
            if (closeChanged || closeClick == empty) {
                closeClick = new ActionInvoker(onClose, 20);
                composer.o0(closeClick);
            }
            n1.r_2 closeButton = (n1.r_2) ClickModifiers.clickable(closeArea, true, (ub.a_2) closeClick);
            k2.r0_2 closeMeasure = x.o_2.d(centerAlignment, false);
            int closeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap closeLocals = composer.m();
            n1.r_2 closeModifier = n1.a_2.c(closeButton, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(closeMeasure, setMeasurePolicy, composer);
            y0.q_2.M(closeLocals, setLocals, composer);
            r.o_2.t(closeKey, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(closeModifier, setModifier, composer);
            v0.k_2.a(48, secondaryColor, DialogTheme.closeIcon(), null,
                    u1_2.m(modifier, IconSizeKt.size(iconSize, DialogTheme.closeIcon())), composer);
            composer.r(true);
            return unit;
        }
        composer.Z();
        return unit;
    }
}
