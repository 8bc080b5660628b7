/*
 * Composes one onboarding study card inside a scope that supplies its maximum height and width. A
 * header height fraction is remembered from the sentence's measured width. A full-size box carries
 * tap, long-press and swipe handlers. An outer column then holds a header spacer, a tags box with
 * a speak button, a weighted spacer, and a faded content column. That column holds the
 * translation, a divider, and a clickable footer with headline, badge, subtitle, body and hints.
 * Remembered values are rebuilt only when their inputs are flagged or their slot is empty, and
 * nodes open and close in nested order.
 */
package app.onboarding;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

import app.battle.PointerInputHandler;
import app.compat.AnimationUtils;
import app.compat.ClickableModifiers;
import app.compat.ColorSchemesKt;
import app.compat.IconSizes;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.OnboardingCard;
import app.theme.AppIcons;
import app.theme.ButtonColorsKt;
import app.theme.ButtonTokens;
import app.theme.Dimens;
import app.theme.ThemeLocals;

public final class StudyCardContent implements ub.q_2 {
    public final OnboardingCard card;
    public final boolean revealed;
    public final ub.l_2 onTap;
    public final ub.l_2 onLongPress;
    public final ub.a_2 onSwipeLeft;
    public final ub.a_2 onSwipeRight;
    public final boolean compact;
    public final x2.m0_2 textMeasurer;
    public final float fontSize;
    public final j3.c_2 density;
    public final float padding;
    public final float cornerRadius;
    public final ub.a_2 onSpeak;
    /**
     * Passed to CardTagsContent together with the card and the unmodified textColor.
     */
    public final Set tags;
    /**
     * Colours the tags, and also the headline unless isNewWord switches the headline to coral.
     */
    public final long textColor;
    public final ub.l_2 onTagClick;
    public final androidx.compose.runtime.State progressState;
    public final float scale;
    public final boolean enabled;
    public final ub.a_2 onClick;
    public final boolean isNewWord;
    /**
     * Shown as the subtitle line in place of the phonetic when isNewWord is set.
     */
    public final String customTitle;
    /**
     * Used as the body text for new words, ahead of any definition.
     */
    public final String customSubtitle;
    /**
     * Makes the body prefer the definition field, falling back to the card's definition, and
     * selects the definition wording of the tap hint.
     */
    public final boolean useDefinition;
    public final String definition;
    public final boolean showHint;
    public final String headline;

    public StudyCardContent(OnboardingCard card, boolean revealed, ub.l_2 onTap, ub.l_2 onLongPress, ub.a_2 onSwipeLeft, ub.a_2 onSwipeRight, boolean compact, x2.m0_2 textMeasurer, float fontSize, j3.c_2 density, float padding, float cornerRadius, ub.a_2 onSpeak, Set tags, long textColor, ub.l_2 onTagClick, androidx.compose.runtime.State progressState, float scale, boolean enabled, ub.a_2 onClick, boolean isNewWord, String customTitle, String customSubtitle, boolean useDefinition, String definition, boolean showHint, String headline) {
        this.card = card;
        this.revealed = revealed;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.compact = compact;
        this.textMeasurer = textMeasurer;
        this.fontSize = fontSize;
        this.density = density;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.onSpeak = onSpeak;
        this.tags = tags;
        this.textColor = textColor;
        this.onTagClick = onTagClick;
        this.progressState = progressState;
        this.scale = scale;
        this.enabled = enabled;
        this.onClick = onClick;
        this.isNewWord = isNewWord;
        this.customTitle = customTitle;
        this.customSubtitle = customSubtitle;
        this.useDefinition = useDefinition;
        this.definition = definition;
        this.showHint = showHint;
        this.headline = headline;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        OnboardingCard card = this.card;
        String explanation = card.definition;
        x.t_2 scope = (x.t_2) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When flag bits 6 are unset, composer.g(scope) decides whether 4 or 2 is ORed into
        // changed.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 of changed equal 18: changed 18 gives
        // false, and so does 22, since 22 & 0x13 is 18.
        boolean shouldCompose = composer.W(changed & 1, (changed & 0x13) != 18);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (shouldCompose) {
            float maxHeight = scope.b();
            String sentence = card.sentence;
            float maxWidth = scope.c();
            boolean fractionInvalid = composer.g(sentence) | composer.d(maxWidth);
            Object rememberedFraction = composer.R();
            boolean compact = this.compact;
            float fontSize = this.fontSize;
            y0.e_2 empty = y0.l_2.a;
            // Recomputed when composer.g(sentence) or composer.d(maxWidth) returns true, or when
            // the slot still holds the empty marker; the result is stored back with o0.
            if (fractionInvalid || rememberedFraction == empty) {
                float fraction;
                // Compact cards skip text measuring and use a fixed 0.2.
                if (compact) {
                    fraction = 0.2F;
                } else {
                    String measuredSentence = card.sentence;
                    x2.o0_2 measureStyle = new x2.o0_2(0L, TextSizes.pack(fontSize, 4294967296L), null, null, 0L, null, 0, 0L, null, 0,
                            16777213);
                    // Takes the high 32 bits of the measured result's c field as the text width.
                    int textWidth = (int) (x2.m0_2.a(textMeasurer, measuredSentence, measureStyle, 0L, 1020).c >> 32);
                    // The header share shrinks with every extra line the sentence wraps onto
                    fraction = Math.max(0.18F,
                            0.41F - (Math.max(1, (int) (float) Math.ceil(this.density.w0(textWidth) / (scope.c() - 72))) - 1)
                            * (1.2F * fontSize) / 2.0F / maxHeight);
                }
                // Worked example: fontSize 20, maxHeight 800 and a sentence wrapping to 3 lines
                // give 0.41 - 2 * 24 / 2 / 800 = 0.38. A single line keeps 0.41, and enough lines
                // reach the 0.18 floor. The line count divides the converted width by the scope
                // width minus 72.
                rememberedFraction = fraction;
                composer.o0(rememberedFraction);
            }
            float headerFraction = ((Number) rememberedFraction).floatValue();
            x.b0_2 fillMaxSize = x.u1_2.c;
            boolean revealed = this.revealed;
            Boolean revealedKey = revealed;
            boolean revealedChanged = composer.h(revealed);
            ub.l_2 onTap = this.onTap;
            boolean tapChanged = revealedChanged | composer.g(onTap);
            ub.l_2 onLongPress = this.onLongPress;
            boolean gestureInvalid = tapChanged | composer.g(onLongPress);
            Object gestureHandler = composer.R();
            if (gestureInvalid || gestureHandler == empty) {
                // Rebuilt when revealed, onTap or onLongPress is flagged, so the handler is built
                // with the current values; revealed is also the key given to h2.g0_2.a.
                gestureHandler = new PointerGestureHandler(onTap, onLongPress, revealed);
                composer.o0(gestureHandler);
            }
            n1.r_2 gestureModifier = h2.g0_2.a(fillMaxSize, revealedKey, (PointerInputEventHandler) gestureHandler);
            ub.a_2 onSwipeLeft = this.onSwipeLeft;
            boolean swipeLeftChanged = composer.g(onSwipeLeft);
            ub.a_2 onSwipeRight = this.onSwipeRight;
            boolean swipeInvalid = swipeLeftChanged | composer.g(onSwipeRight);
            Object swipeHandler = composer.R();
            if (swipeInvalid || swipeHandler == empty) {
                // Rebuilt when either swipe callback is flagged; both callbacks are handed to the
                // handler together.
                swipeHandler = new PointerInputHandler(onSwipeLeft, onSwipeRight, 2);
                composer.o0(swipeHandler);
            }
            // The swipe modifier is chained after the gesture modifier with Unit as its key, and
            // both go on one full-size box emitted before the outer column.
            x.o_2.a(h2.g0_2.a(gestureModifier, unit, (PointerInputEventHandler) swipeHandler), composer, 0);

            // Outer column
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.i_2.c;
            n1.h_2 startAlignment = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnModifier = n1.a_2.c(fillMaxSize, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            // Every node follows the same steps: open with i0, create through nodeConstructor when
            // composer.S is set or take r0 otherwise, then set the measure policy, locals,
            // composite key and modifier in that order.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer columnKeyBoxed = columnKey;
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, columnKeyBoxed, setCompositeKey);
            m2.c_2 applyCompositeKey = m2.f_2.h;
            y0.q_2.I(composer, applyCompositeKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnModifier, setModifier, composer);
            n1.o_2 modifier = n1.o_2.b;
            // The header spacer is maxHeight times the remembered fraction: 800 * 0.38 gives 304.
            x.c_2.f(x.u1_2.g(modifier, maxHeight * headerFraction), composer);

            // Box holding the tags and the speak button
            n1.r_2 boxModifier = x.u1_2.e(modifier, 1.0F);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(boxModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(boxLocals, setLocals, composer);
            r.o_2.t(boxKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(boxMaterialized, setModifier, composer);
            n1.r_2 tagsModifier = x.u1_2.e(modifier, 1.0F);
            float cornerRadius = this.cornerRadius;
            long titleColor = this.textColor;
            // Start padding is cornerRadius in compact mode and 24 otherwise; titleColor still
            // holds textColor here because the coral override comes later.
            x.c_2.b(x.c_2.A(tagsModifier, compact ? cornerRadius : 24, 0.0F, cornerRadius, 0.0F, 10), null, null, null, 0, 0,
                    g1.k_2.d(-1362127583, new CardTagsContent(card, this.tags, titleColor, fontSize, onTagClick), composer),
                    composer, 1572864, 62);
            n1.j_2 topEnd = n1.c_2.l;
            n1.r_2 speakModifier = x.u1_2.m(x.c_2.v(x.s_2.a.a(modifier, topEnd), 3, 0.0F, 2), 54);
            ub.a_2 onSpeak = this.onSpeak;
            boolean speakChanged = composer.g(onSpeak);
            Object speakAction = composer.R();
            if (speakChanged || speakAction == empty) {
                // Reused across compositions while composer.g(onSpeak) is false, so the clickable
                // gets the same action object.
                speakAction = new ActionWrapper(onSpeak, 4);
                composer.o0(speakAction);
            }
            n1.r_2 speakClickable = ClickableModifiers.clickable(speakModifier, true, (ub.a_2) speakAction);
            k2.r0_2 speakPolicy = x.o_2.d(n1.c_2.k, false);
            int speakKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap speakLocals = composer.m();
            n1.r_2 speakMaterialized = n1.a_2.c(speakClickable, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(speakPolicy, setMeasurePolicy, composer);
            y0.q_2.M(speakLocals, setLocals, composer);
            r.o_2.t(speakKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(speakMaterialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector speakerIcon = AppIcons.speaker();
            v0.k_2.a(48, ColorSchemesKt.monochromeDarkColor(composer), speakerIcon, null,
                    x.u1_2.m(modifier, IconSizes.scaled(22, AppIcons.speaker())), composer);
            // Closes the speak box and then the tags box, mirroring the order they were opened.
            composer.r(true);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Adds a weight-1 spacer between the tags box and the content column.
            x.c_2.f(new x.b1_2(1.0F, true), composer);

            // Content column faded by the progress state
            n1.r_2 contentModifier = r1.h_2.a(x.u1_2.e(modifier, 1.0F), ((Number) progressState.getValue()).floatValue());
            x.v_2 contentPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int contentKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setMeasurePolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            String translation = card.translation;
            float scale = this.scale;
            // Body text is 15 times scale with a 1.4 line height, so a scale of 1.2 gives 18 and
            // 25.2.
            float bodySize = 15.0F * scale;
            long bodyFontSize = TextSizes.pack(bodySize, 4294967296L);
            float bodyLineHeight = bodySize * 1.4F;
            long bodyLineHeightUnit = TextSizes.pack(bodyLineHeight, 4294967296L);
            i3.i_2 lineHeightStyle = StudyGuideComposables.guideSpec;
            x2.o0_2 translationStyle = new x2.o0_2(0L, 0L, null, null, 0L, null, 0, 0L, lineHeightStyle, 0, 15728639);
            long primaryColor = StudyGuideComposables.primaryTextColor(composer);
            n1.r_2 translationModifier = x.c_2.y(x.u1_2.e(modifier, 1.0F), cornerRadius, 0.0F, 2);
            float spacingLarge = Dimens.spacingLarge;
            v0.k1.a(translation, x.c_2.A(translationModifier, 0.0F, 0.0F, 0.0F, spacingLarge, 7), primaryColor, bodyFontSize, null,
                    null, 0L, null, new i3.k_2(3), bodyLineHeightUnit, 0, false, 0, 0, null, translationStyle, composer, 24576, 48,
                    127976);
            n1.r_2 dividerModifier = x.u1_2.g(x.u1_2.e(modifier, 1.0F), (float) 0.5);
            long dividerColor = ColorSchemesKt.blueAccentColor(composer);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            x.o_2.a(r.p_2.f(dividerModifier, dividerColor, rectangle), composer, 0);
            // The footer fill is chosen from the dark-theme local read through the composer.
            n1.r_2 footerBackground = r.p_2.f(x.u1_2.e(modifier, 1.0F),
                    AnimationUtils.parseHexColor(((Boolean) composer.k(ThemeLocals.isDarkTheme)).booleanValue() ? "1C1C1E" : "F9F9F9"),
                    rectangle);
            ub.a_2 onClick = this.onClick;
            boolean clickChanged = composer.g(onClick);
            Object clickAction = composer.R();
            if (clickChanged || clickAction == empty) {
                clickAction = new ActionWrapper(onClick, 5);
                composer.o0(clickAction);
            }
            ub.a_2 footerAction = (ub.a_2) clickAction;
            // The enabled flag is passed to the clickable that runs onClick, and the result is
            // padded by cornerRadius and spacingLarge.
            n1.r_2 footerModifier = x.c_2.x(ClickableModifiers.clickable(footerBackground, enabled, footerAction), cornerRadius,
                    spacingLarge);

            // Footer column
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 footerPolicy = x.u_2.a(x.i_2.g(Dimens.spacingMedium), centerHorizontally, composer, 54);
            int footerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap footerLocals = composer.m();
            n1.r_2 footerMaterialized = n1.a_2.c(footerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(footerPolicy, setMeasurePolicy, composer);
            y0.q_2.M(footerLocals, setLocals, composer);
            r.o_2.t(footerKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(footerMaterialized, setModifier, composer);

            // Title row with the optional "new word" badge
            float spacingSmall = Dimens.spacingSmall;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(spacingSmall), n1.c_2.q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(modifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(rowMaterialized, setModifier, composer);
            long headlineSize = TextSizes.pack(scale * 22.0F, 4294967296L);
            b3.k_2 headlineWeight = b3.k_2.l;
            boolean isNewWord = this.isNewWord;
            // New words recolour the headline to coral; the tags were already given textColor.
            // Each branch here and below opens a group with its own key and closes it with
            // r(false), so either path leaves the groups balanced.
            if (isNewWord) {
                composer.f0(35324331);
                titleColor = ColorSchemesKt.coralColor(composer);
                composer.r(false);
            } else {
                composer.f0(35324689);
                composer.r(false);
            }
            v0.k1.a(headline, null, titleColor, headlineSize, headlineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 262058);
            if (isNewWord) {
                composer.f0(1095193639);
                String badgeText = LocalizedStrings.get("study.newWord");
                x2.o0_2 badgeStyle = ButtonColorsKt.defaultTextStyle();
                long badgeColor = ColorSchemesKt.monochromeLightColor(composer);
                v0.k1.a(badgeText, x.c_2.x(r.p_2.f(r1.h_2.c(modifier, f0.f_2.b(ButtonTokens.cornerSize)),
                        ColorSchemesKt.coralColor(composer), rectangle), spacingSmall, 2), badgeColor, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131064);
                composer.r(false);
            } else {
                composer.f0(1095700892);
                composer.r(false);
            }
            composer.r(true);
            // New words show customTitle here and other cards show the phonetic; a null or empty
            // value emits no text.
            String subtitle = isNewWord ? customTitle : card.phonetic;
            if (subtitle != null && subtitle.length() != 0) {
                composer.f0(605488085);
                long subtitleSize = TextSizes.pack(bodySize, 4294967296L);
                v0.k1.a(subtitle, null, StudyGuideComposables.primaryTextColor(composer), subtitleSize, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.r(false);
            } else {
                composer.f0(605704992);
                composer.r(false);
            }
            boolean useDefinition = this.useDefinition;
            String body;
            // The body is customSubtitle for new words. Otherwise, when useDefinition is set, it
            // is the definition field if non-null and the card's definition if not. In all other
            // cases it is the card's definition.
            if (isNewWord) {
                body = customSubtitle;
            } else if (useDefinition) {
                body = this.definition;
                if (body == null) {
                    body = explanation;
                }
            } else {
                body = explanation;
            }
            long bodySizeUnit = TextSizes.pack(bodySize, 4294967296L);
            long bodyLineHeightUnit2 = TextSizes.pack(bodyLineHeight, 4294967296L);
            x2.o0_2 bodyStyle = new x2.o0_2(0L, 0L, null, null, 0L, null, 0, 0L, lineHeightStyle, 0, 15728639);
            v0.k1.a(body, null, StudyGuideComposables.primaryTextColor(composer), bodySizeUnit, null, null, 0L, null,
                    new i3.k_2(3), bodyLineHeightUnit2, 0, false, 5, 0, null, bodyStyle, composer, 24576, 24624, 111594);
            // Adds the hint about the word being added, shown only for new words.
            if (isNewWord) {
                composer.f0(606686390);
                String addHint = LocalizedStrings.get("onboarding.newWord.willAddHint");
                long hintSize = TextSizes.sp(12);
                v0.k1.a(addHint, null, ColorSchemesKt.monochromeDarkColor(composer), hintSize, null, null, 0L, null, new i3.k_2(3),
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
                composer.r(false);
            } else {
                composer.f0(606963840);
                composer.r(false);
            }
            // useDefinition picks whether the tap hint uses the definition or the explanation
            // string key.
            if (showHint) {
                composer.f0(607043510);
                String tapHint = useDefinition ? LocalizedStrings.get("study.tapToShowDefinition")
                        : LocalizedStrings.get("study.tapToShowExplanation");
                long hintSize = TextSizes.sp(12);
                v0.k1.a(tapHint, null, ColorSchemesKt.monochromeDarkColor(composer), hintSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.r(false);
            } else {
                composer.f0(607443968);
                composer.r(false);
            }
            // Ends the footer column and then the content column; the spacer below belongs to the
            // outer column, which the next close ends.
            composer.r(true);
            composer.r(true);
            // Adds a bottom spacer, padding high, as the last child of the outer column.
            x.c_2.f(x.u1_2.g(modifier, padding), composer);
            composer.r(true);
            return unit;
        }
        // Reached when shouldCompose is false; nothing is emitted and Unit is returned.
        composer.Z();
        return unit;
    }
}
