/*
 * Renders the vocabulary assessment result with Jetpack Compose: a fading label, the reached level
 * in large text, an animated word count, a six-cell level strip and a continue button. Three
 * remembered states drive the sequence: two boolean flags handed to DemoSequence effects and an
 * int counter handed to CycleAnimationCoroutine, all run by effects keyed on kotlin.Unit. The
 * flags switch the shared alpha, scale and count animations, while the counter decides how many
 * strip cells are revealed; each cell then gets its own DelayedFlagSetter effect and fades in when
 * its flag turns true. Every value goes through the composer's remember-or-create slot pattern,
 * which reads slots in call order, so reordering the composer.R() calls would hand values to the
 * wrong slots.
 */
package app.plan;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.share.ButtonActionLambda;
import app.share.DemoSequence;
import app.study.CycleAnimationCoroutine;
import app.study.TransformAction;
import app.theme.ButtonColorsKt;
import app.theme.ButtonTokens;
import app.theme.Dimens;
import app.theme.MotionTokens;
import app.ui.DrawModifierAction;
import app.ui.TrackedClickAction;
import java.util.Iterator;
import java.util.List;

public abstract class VocabResultScreen {

    /**
     * Ordered from lowest to highest; a level's position here is its index in the strip and
     * decides which cells count as reached.
     */
    public static final List LEVELS = gb.m_2.i(new String[]{"A1", "A2", "B1", "B2", "C1", "C2"});

    public static final void showVocabResult(
            int vocabSize,
            int changed,
            String currentLevel,
            n1.r_2 modifier,
            ub.a_2 onContinue,
            y0.p_2 composer
    ) {
        int markCefrDeclared;
        n1.r_2 forwardedModifier;
        composer.g0(1853926078);
        // Builds the dirty mask: each parameter adds one of two bits depending on the composer's
        // check (4 or 2 for currentLevel, 32 or 16 for vocabSize, 256 or 128 for onContinue) and
        // 0xC00 is always set. Example with changed 0 and only vocabSize reported as changed:
        // 2|32|128|0xC00 = 3234.
        markCefrDeclared = changed | (composer.g(currentLevel) ? 4 : 2) | (composer.e(vocabSize) ? 32 : 16) | (composer.i(onContinue) ? 256 : 128) | 0xC00;
        // The body is skipped only when mask & 0x493 equals 1170, meaning bits 2, 16, 128 and 1024
        // are set and bit 1 is clear. With changed 0 and no parameter reported as changed the mask
        // is 3218, and 3218 & 0x493 = 1170, so the else branch runs; the 3234 example gives 1154
        // and the body runs.
        boolean forwardTransition2D = composer.W(markCefrDeclared & 1, (markCefrDeclared & 0x493) != 1170);
        if (forwardTransition2D) {
            Object showResultFlag = composer.R();
            y0.e_2 emptyMarker = y0.l_2.a;
            if (showResultFlag == emptyMarker) {
                // Both flags start false, so on first composition the alpha is 0, the level scale
                // 0.5 and the count 0 until a flag turns true.
                showResultFlag = y0.q_2.E(Boolean.FALSE);
                composer.o0(showResultFlag);
            }
            y0.u0_2 uiPhaseStarted = (y0.u0_2) showResultFlag;

            Object showLevelFlag = composer.R();
            if (showLevelFlag == emptyMarker) {
                showLevelFlag = y0.q_2.E(Boolean.FALSE);
                composer.o0(showLevelFlag);
            }
            y0.u0_2 flashSequenceComplete = (y0.u0_2) showLevelFlag;

            Object visibleCount = composer.R();
            if (visibleCount == emptyMarker) {
                // Counter of revealed strip cells, starting at 0; each cell compares its index
                // with g().
                visibleCount = m.f0_2.w(0, composer);
            }
            y0.b1_2 startLaunchDelayBuilder = (y0.b1_2) visibleCount;

            Object effectBlock = composer.R();
            if (effectBlock == emptyMarker) {
                effectBlock = new DemoSequence(uiPhaseStarted, null, 20);
                composer.o0(effectBlock);
            }
            // Keyed on the constant kotlin.Unit, so each of these three effects keeps its key
            // across recompositions; the remembered block objects are created once.
            y0.q_2.i(kotlin.Unit.INSTANCE, (ub.p_2) effectBlock, composer);

            Object effectBlock2 = composer.R();
            if (effectBlock2 == emptyMarker) {
                effectBlock2 = new DemoSequence(flashSequenceComplete, null, 21);
                composer.o0(effectBlock2);
            }
            y0.q_2.i(kotlin.Unit.INSTANCE, (ub.p_2) effectBlock2, composer);

            Object effectBlock3 = composer.R();
            if (effectBlock3 == emptyMarker) {
                effectBlock3 = new CycleAnimationCoroutine(startLaunchDelayBuilder, null, 2);
                composer.o0(effectBlock3);
            }
            y0.q_2.i(kotlin.Unit.INSTANCE, (ub.p_2) effectBlock3, composer);

            // Shared fade: 0 until uiPhaseStarted is true, then 1; the label, level text, count
            // text and button card all read it.
            androidx.compose.runtime.State mutableStateRemember2D = p.e_2.b(
                    ((Boolean) uiPhaseStarted.getValue()).booleanValue() ? 1.0f : 0.0f,
                    p.d_2.o(0.8f, 109.7f, null, 4),
                    "vocabResultAlpha",
                    composer, 3120);

            // Scale target of the big level text, 0.5 before the first flag turns true and 1
            // after; it is handed to the DrawModifierAction built below.
            androidx.compose.runtime.State alphaAnimator2D = p.e_2.b(
                    ((Boolean) uiPhaseStarted.getValue()).booleanValue() ? 1.0f : 0.5f,
                    p.d_2.o(0.8f, 109.7f, null, 4),
                    "vocabResultLevelScale",
                    composer, 3120);

            // Counts from 0 up to vocabSize once flashSequenceComplete is true, for example 0 to
            // 1200 for a 1200-word result; the float is read for the formatted count text.
            androidx.compose.runtime.State node2DData = p.e_2.b(
                    ((Boolean) flashSequenceComplete.getValue()).booleanValue() ? vocabSize : 0.0f,
                    MotionTokens.countSpec,
                    "vocabResultCount",
                    composer, 3120);

            // The accent colour fills both the reached strip dots and the continue button, and the
            // onAccent colour is used for the button text.
            long borderColorReused = AssessmentComponents.accentColor(composer);
            long primaryContentColor = AssessmentComponents.onAccentColor(composer);

            n1.r_2 rowModifier = x.c_2.B(x.u1_2.c);
            n1.r_2 localizedRowModifier = n2.g0_2.q(rowModifier, "plan.vocabResult");

            x.m0_2 spaceEvenlyRowArrangement = x.i_2.a;

            n1.h_2 centeredAlignmentForRow = n1.c_2.t;
            x.v_2 rowMeasurePolicy = x.u_2.a(x.i_2.g(Dimens.sectionSpacing), centeredAlignmentForRow,
                    composer, 54);

            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap applierContextForCompose = composer.m();
            n1.r_2 composedLocalizedRowModifier = n1.a_2.c(localizedRowModifier, composer);

            m2.e_2 constructorFactory = m2.f_2.b;

            // Node emission: i0 begins the node, composer.S selects creating it through the
            // factory or reusing the existing one with r0, then the measure policy, local map,
            // composite key and modifier are set on it in that order.
            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }

            m2.d_2 applierSetRow = m2.f_2.f;
            y0.q_2.M(rowMeasurePolicy, applierSetRow, composer);

            y0.q_2.M(applierContextForCompose, m2.f_2.e, composer);

            Integer compositeKeyInteger = compositeKey;
            m2.d_2 applierKey = m2.f_2.g;
            y0.q_2.y(composer, compositeKeyInteger, applierKey);

            y0.q_2.I(composer, m2.f_2.h);

            y0.q_2.M(composedLocalizedRowModifier, m2.f_2.d, composer);

            x.c_2.f(x.w_2.a(n1.o_2.b, 1.0f), composer);

            x2.o0_2 h2 = (x2.o0_2) ButtonColorsKt.bodyStyle();
            String yourCefrLevelLabel = LocalizedStrings.getString("assessment.yourLevel");

            n1.o_2 inlineAnimatedModifier = n1.o_2.b;
            n1.r_2 labelModifier = r1.h_2.a(inlineAnimatedModifier, ((Number) mutableStateRemember2D.getValue()).floatValue());

            v0.k1.a(yourCefrLevelLabel, labelModifier,
                    ColorSchemesKt.mutedGrayColor(composer),
                    0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, h2, composer, 0, 0, 131064);

            b3.k_2 displayLargeTextStyle2D = b3.k_2.m;
            long titleColor = ColorSchemesKt.monochromeDarkColor(composer);

            // The draw action is rebuilt only when the composer reports the scale State as changed
            // or the slot is still empty.
            boolean scaleChangedFlag = composer.g(alphaAnimator2D);
            Object cafrAlphaState = composer.R();

            if (scaleChangedFlag || cafrAlphaState == emptyMarker) {
                cafrAlphaState = new DrawModifierAction((androidx.compose.runtime.State) alphaAnimator2D, 16);
                composer.o0(cafrAlphaState);
            }
            n1.r_2 textModifier2D = u1.e0_2.t(inlineAnimatedModifier, (ub.l_2) cafrAlphaState);
            n1.r_2 alphaModifier = r1.h_2.a(textModifier2D, ((Number) mutableStateRemember2D.getValue()).floatValue());

            // markCefrDeclared & 0xE forwards currentLevel's change bits to the text call,
            // alongside the fixed bits 0x186000.
            v0.k1.a(currentLevel, alphaModifier,
                    titleColor,
                    TextSizes.sp(72), displayLargeTextStyle2D, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, markCefrDeclared & 0xE | 0x186000, 0, 262056);

            x2.o0_2 labelSmallStyle = (x2.o0_2) ButtonColorsKt.titleStyle(24);
            // The animated count is passed through wb.a_2.b before formatting, so the text follows
            // each animation frame.
            String localizedFormat2 = LocalizedStrings.formatString("assessment.vocabSize",
                    wb.a_2.b(((Number) node2DData.getValue()).floatValue()));

            n1.r_2 innerConstraintModifier = r1.h_2.a(n1.o_2.b, ((Number) mutableStateRemember2D.getValue()).floatValue());
            v0.k1.a(localizedFormat2, innerConstraintModifier,
                    ColorSchemesKt.mutedGrayColor(composer),
                    0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelSmallStyle, composer, 0, 0, 131064);

            n1.r_2 outerConstraintModifier = x.u1_2.e(n1.o_2.b, 1.0f);
            n1.r_2 requiredSizeModifier = x.c_2.y(outerConstraintModifier, Dimens.sectionSpacing, 0.0f, 2);

            x.p1_2 boxAlignment2D = x.n1_2.a(x.i_2.g(Dimens.itemSpacing), n1.c_2.p, composer, 6);

            int state2DOriginKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap state2DCurrentXIndex2 = composer.m();
            n1.r_2 state2DCurrentYIndex2 = n1.a_2.c(requiredSizeModifier, composer);

            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }

            y0.q_2.M(boxAlignment2D, applierSetRow, composer);
            y0.q_2.M(state2DCurrentXIndex2, m2.f_2.e, composer);
            r.o_2.t(state2DOriginKey, composer, applierKey, composer, m2.f_2.h);
            y0.q_2.M(state2DCurrentYIndex2, m2.f_2.d, composer);

            List LEVELS3 = LEVELS;
            // indexOf returns -1 for a level outside LEVELS, which is clamped to 0 so only A1
            // counts as reached; "B2" gives 3, reaching A1 through B2.
            int indexOf = LEVELS3.indexOf(currentLevel);
            int markCefrDeclared2 = indexOf < 0 ? 0 : indexOf;

            composer.f0(-1639501028);
            Iterator it = LEVELS3.iterator();
            int layoutId = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int lastIndex2D = layoutId + 1;
                if (layoutId < 0) {
                    gb.m_2.n();
                    throw null;
                }
                String str2 = (String) next;
                // Levels up to the reached one are highlighted once they have been revealed.
                boolean iteratorIndex2 = layoutId <= markCefrDeclared2;
                // A cell is revealed once the counter passes its index: with g() at 2, cells 0 and
                // 1 are revealed.
                boolean isNewLevel = layoutId < startLaunchDelayBuilder.g();

                // Per-cell fade flag, remembered by its slot position within the loop and starting
                // false.
                Object linearAlphaAnimator = composer.R();
                if (linearAlphaAnimator == emptyMarker) {
                    linearAlphaAnimator = y0.q_2.E(Boolean.FALSE);
                    composer.o0(linearAlphaAnimator);
                }
                y0.u0_2 flashOutputBuffer = (y0.u0_2) linearAlphaAnimator;

                // The effect block is rebuilt when the revealed state or the index changes, and
                // the effect is keyed on isNewLevel, so it restarts when a cell becomes revealed.
                boolean elementProcessed = composer.h(isNewLevel) | composer.e(layoutId);
                Object transitionAnchor = composer.R();

                if (elementProcessed || transitionAnchor == emptyMarker) {
                    transitionAnchor = new DelayedFlagSetter(isNewLevel, layoutId, flashOutputBuffer, null, 3);
                    composer.o0(transitionAnchor);
                }
                y0.q_2.i((Boolean) isNewLevel, (ub.p_2) transitionAnchor, composer);

                // Once the cell's flag is true, alpha goes from 0 to 1 and offset from -8 to 0,
                // both with fadeSpec; TransformAction receives both states.
                androidx.compose.runtime.State calculationBuffer = p.e_2.b(
                        ((Boolean) flashOutputBuffer.getValue()).booleanValue() ? 1.0f : 0.0f,
                        MotionTokens.fadeSpec, "cefrAlpha", composer, 3120);
                androidx.compose.runtime.State state2DCurrentValue = p.e_2.b(
                        ((Boolean) flashOutputBuffer.getValue()).booleanValue() ? 0.0f : -8.0f,
                        MotionTokens.fadeSpec, "cefrOffset", composer, 3120);
                if (!(1.0f > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                x.b1_2 rowWeightElement2D = new x.b1_2(1.0f, true);
                boolean weightChanged = composer.g(calculationBuffer) | composer.g(state2DCurrentValue);
                Object transformAnchor = composer.R();

                if (weightChanged || transformAnchor == emptyMarker) {
                    transformAnchor = new TransformAction(calculationBuffer, state2DCurrentValue, 11);
                    composer.o0(transformAnchor);
                }
                n1.r_2 weightedModifier = u1.e0_2.t(rowWeightElement2D, (ub.l_2) transformAnchor);

                x.v_2 rowPolicy2D = x.u_2.a(x.i_2.g(4), centeredAlignmentForRow, composer, 54);

                int inlineCompositeKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap inlineApplierContext = composer.m();
                n1.r_2 levelRowModifier = n1.a_2.c(weightedModifier, composer);

                composer.i0();
                if (composer.S) {
                    composer.l(constructorFactory);
                } else {
                    composer.r0();
                }

                y0.q_2.M(rowPolicy2D, applierSetRow, composer);
                y0.q_2.M(inlineApplierContext, m2.f_2.e, composer);
                y0.q_2.y(composer, inlineCompositeKey, applierKey);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(levelRowModifier, m2.f_2.d, composer);

                n1.r_2 dotSizedModifier = x.u1_2.g(x.u1_2.e(n1.o_2.b, 1.0f), 6);
                n1.r_2 roundedDotModifier = r1.h_2.c(dotSizedModifier, f0.f_2.b(3));

                long personalBgFade;
                // Only a cell that is both revealed and reached takes the accent colour; otherwise
                // lightOrDark chooses between two translucent variants. Each branch ends its own
                // group with r(false), so both leave the group stack balanced.
                if (isNewLevel && iteratorIndex2) {
                    composer.f0(-2145898788);
                    composer.r(false);
                    personalBgFade = borderColorReused;
                } else {
                    long cafrAnimation = AnimationUtils.lightOrDark(a2.g0_2.e(0.12f, -2145898022, 4285953664L, composer), u1.u_2.c(0.24f, u1.e0_2.d(4285953664L)), composer);
                    personalBgFade = cafrAnimation;
                    composer.r(false);
                }
                n1.r_2 dotBorderModifier = r.p_2.f(roundedDotModifier, personalBgFade, u1.e0_2.b);
                x.o_2.a(dotBorderModifier, composer, 0);

                b3.k_2 dotLabelStyle = b3.k_2.j;
                // Revealed reached cells use the same b3.k_2.m style as the big level text; the
                // rest use b3.k_2.j.
                b3.k_2 incellTextStyling = (isNewLevel && iteratorIndex2) ? b3.k_2.m : dotLabelStyle;

                long dotLabelColor;
                if (isNewLevel && iteratorIndex2) {
                    composer.f0(-2098024479);
                    dotLabelColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                    composer.r(false);
                } else {
                    dotLabelColor = AnimationUtils.lightOrDark(a2.g0_2.e(0.3f, -2097942112, 4282137667L, composer), u1.u_2.c(0.3f, u1.e0_2.d(4293651445L)), composer);
                    composer.r(false);
                }

                // The cell's label is the level string itself at 10sp.
                v0.k1.a(str2, null, dotLabelColor, TextSizes.sp(10), incellTextStyling, null,
                        0L, null, new i3.k_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 24576, 0, 261034);

                composer.r(true);
                // The index advances only after the cell's node is closed by composer.r(true).
                layoutId = lastIndex2D;
            }
            composer.r(false);

            composer.r(true);

            x.c_2.f(x.w_2.a(n1.o_2.b, 1.0f), composer);

            n1.r_2 twoBoxModifier = x.u1_2.e(n1.o_2.b, 1.0f);
            n1.r_2 paddedCardModifier = x.c_2.y(twoBoxModifier, Dimens.screenPadding, 0.0f, 2);
            n1.r_2 offsetCardModifier = x.c_2.A(paddedCardModifier, 0.0f, 0.0f, 0.0f, Dimens.sectionSpacing, 7);
            // The button card fades with the same shared alpha as the texts above.
            n1.r_2 clippedCardModifier = r1.h_2.a(offsetCardModifier, ((Number) mutableStateRemember2D.getValue()).floatValue());

            k2.r0_2 stackedBoxPolicy = x.o_2.d(n1.c_2.g, false);
            int cardKeyExtraPrimes = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap cardApplierContext = composer.m();
            n1.r_2 cardOuterModifier = n1.a_2.c(clippedCardModifier, composer);

            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(stackedBoxPolicy, applierSetRow, composer);
            y0.q_2.M(cardApplierContext, m2.f_2.e, composer);
            y0.q_2.y(composer, cardKeyExtraPrimes, applierKey);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(cardOuterModifier, m2.f_2.d, composer);

            // The click action is recreated when the callback or the count changes.
            boolean isActiveHeartbeat = (markCefrDeclared & 0x380) == 256 | (markCefrDeclared & 0x70) == 32;
            Object boxScopeActiveCompose = composer.R();
            // Using the example mask, 3234 & 0x380 = 128, so onContinue is unchanged, but 3234 &
            // 0x70 = 32, so the action is rebuilt with the new count.
            if (isActiveHeartbeat || boxScopeActiveCompose == emptyMarker) {
                boxScopeActiveCompose = new TrackedClickAction(vocabSize, 6, onContinue);
                composer.o0(boxScopeActiveCompose);
            }

            n1.r_2 evaluatedConstraintModifier = x.u1_2.e(n1.o_2.b, 1.0f);
            n1.r_2 backgroundIncompleteModifier = r.o_2.p(ButtonTokens.cornerRadius, evaluatedConstraintModifier, borderColorReused, u1.e0_2.b);
            // The click action remembered above is attached here to the accent background.
            n1.r_2 disabledBackgroundModifier = BackgroundKt.clickable(backgroundIncompleteModifier, (ub.a_2) boxScopeActiveCompose, false, 7);
            n1.r_2 layoutBaseModifier = x.c_2.y(disabledBackgroundModifier, 0.0f, 16, 1);

            k2.r0_2 stackedProgressArrangement = x.o_2.d(n1.c_2.k, false);
            int mainColumnCompositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localComposerContext = composer.m();
            n1.r_2 mainColumnModifier = n1.a_2.c(layoutBaseModifier, composer);

            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }

            y0.q_2.M(stackedProgressArrangement, applierSetRow, composer);
            y0.q_2.M(localComposerContext, m2.f_2.e, composer);
            r.o_2.t(mainColumnCompositeKey, composer, applierKey, composer, m2.f_2.h);
            y0.q_2.M(mainColumnModifier, m2.f_2.d, composer);

            String localizedContinueString = LocalizedStrings.getString("common.continue");
            x2.o0_2 labelMedTextStyle = (x2.o0_2) ButtonColorsKt.buttonStyle();
            // The continue label uses the onAccent colour read at the top.
            v0.k1.a(localizedContinueString, null, primaryContentColor,
                    0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelMedTextStyle, composer, 0, 0, 131066);

            m.f0_2.A(composer, true, true, true);
            forwardedModifier = n1.o_2.b;
        } else {
            // Skipped path: nothing is emitted and the caller's modifier is passed on unchanged.
            composer.Z();
            forwardedModifier = modifier;
        }
        // v() yields the restart scope, or null when there is none. The stored ButtonActionLambda
        // captures the arguments and the original changed mask so the screen can be recomposed
        // alone with the same inputs. forwardedModifier is n1.o_2.b after a full run and the
        // caller's modifier after a skip.
        y0.n1_2 result = composer.v();
        if (result != null) {
            result.d = new ButtonActionLambda(currentLevel, vocabSize, onContinue, forwardedModifier, changed);
        }
    }
}
