/*
 * Picks the onboarding screen to emit inside an AnimatedContent body, based on the ordinal of the
 * given OnboardingStep. Ordinals 0 to 4 each lead to one screen: the welcome screen, the language
 * step, the study screen, the completion view or effect, and the article screen. Each branch opens
 * with composer.f0 and its own key and closes with composer.r(false). The state stored as
 * $questionText$delegate receives OnboardingStep values through OnboardingStepAction kinds 0 to 3,
 * so it acts as the step state for every screen. The practiceSetting and showCompletion states
 * feed the language, study and article screens.
 */
package app.onboarding;

import androidx.compose.runtime.MutableState;

import app.practice.PracticeSettingSetter;

import app.dictionary.StateUpdateFunction;

import app.study.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements ub.r_2 {
    public final boolean $isLandscape;
    public final Function0 $onAction;
    public final MutableState $practiceSetting$delegate;
    public final MutableState $questionGradient$delegate;
    public final MutableState $questionText$delegate;
    public final MutableState $selectedLanguage$delegate;
    public final MutableState $showCompletion$delegate;
    public final MutableState $showPinPadSheet$delegate;
    public final MutableState $showPracticeSettingSheet$delegate;
    public final MutableState $step$delegate;

    public ScreenContent(boolean z, Function0 action, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28) {
        this.$isLandscape = z;
        this.$onAction = action;
        this.$questionText$delegate = mutableState2;
        this.$practiceSetting$delegate = mutableState22;
        this.$showCompletion$delegate = mutableState23;
        this.$questionGradient$delegate = mutableState24;
        this.$showPracticeSettingSheet$delegate = mutableState25;
        this.$selectedLanguage$delegate = mutableState26;
        this.$showPinPadSheet$delegate = mutableState27;
        this.$step$delegate = mutableState28;
    }

    // renders the screen for the current onboarding step
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) obj;
        OnboardingStep onboardingStep = (OnboardingStep) obj2;
        y0.p_2 composer = (y0.p_2) obj3;
        ((Integer) obj4).getClass();
        contentScope.getClass();
        onboardingStep.getClass();
        // The screen is chosen by ordinal, so reordering the OnboardingStep constants changes
        // which screen each step shows.
        int iOrdinal = onboardingStep.ordinal();
        boolean z = this.$isLandscape;
        MutableState mutableState2 = this.$questionText$delegate;
        Unit unit = Unit.INSTANCE;
        y0.e_2 emptyMarker = y0.l_2.a;
        if (iOrdinal == 0) {
            composer.f0(-1336111691);
            Object objR = composer.R();
            // Most callbacks here are created only when the slot read by R() holds the y0.l_2.a
            // marker, so later compositions keep the first instance.
            if (objR == emptyMarker) {
                // PracticeSettingSetter variant 28 is bound to the same state that
                // OnboardingStepAction writes OnboardingStep values into.
                objR = new PracticeSettingSetter((y0.u0_2) mutableState2, 28);
                composer.o0(objR);
            }
            // In landscape, welcomeScreen receives OnboardingStep2.Tutorial. Otherwise it receives
            // OnboardingStep2.EmailSignIn.
            OnboardingComposables.welcomeScreen((Function0) objR, null, z ? OnboardingStep2.Tutorial : OnboardingStep2.EmailSignIn, composer, 6);
            composer.r(false);
            return unit;
        }
        MutableState mutableState22 = this.$practiceSetting$delegate;
        MutableState mutableState23 = this.$showCompletion$delegate;
        if (iOrdinal == 1) {
            composer.f0(-1336098261);
            // Both states must hold a String or null, or these casts throw.
            String strUnwrapString = (String) mutableState22.getValue();
            String strUnwrapString2 = (String) mutableState23.getValue();
            Object objR2 = composer.R();
            if (objR2 == emptyMarker) {
                // ToggleUpdater kind 0 writes the chosen string back into the practiceSetting
                // state, and kind 1 below writes into the showCompletion state.
                objR2 = new ToggleUpdater(mutableState22, 0);
                composer.o0(objR2);
            }
            Function1 function1 = (Function1) objR2;
            Object objR3 = composer.R();
            if (objR3 == emptyMarker) {
                objR3 = new ToggleUpdater(mutableState23, 1);
                composer.o0(objR3);
            }
            Function1 function12 = (Function1) objR3;
            Object objR4 = composer.R();
            if (objR4 == emptyMarker) {
                objR4 = new PracticeSettingSetter((y0.u0_2) mutableState2, 29);
                composer.o0(objR4);
            }
            Function0 action = (Function0) objR4;
            Object objR5 = composer.R();
            if (objR5 == emptyMarker) {
                // OnboardingStepAction kind 0 is passed as the last callback and sets the step
                // state to welcome.
                objR5 = new OnboardingStepAction(mutableState2, 0);
                composer.o0(objR5);
            }
            LanguageOnboardingKt.LanguageOnboardingStep(strUnwrapString, strUnwrapString2, (ub.l_2) function1, (ub.l_2) function12, (ub.a_2) action, null, null, null, false, (ub.a_2) objR5, composer, 805334400, 480);
            composer.r(false);
            return unit;
        }
        if (iOrdinal == 2) {
            composer.f0(-1336081322);
            String strUnwrapString3 = (String) mutableState23.getValue();
            String strUnwrapString4 = (String) mutableState22.getValue();
            Object objR6 = composer.R();
            if (objR6 == emptyMarker) {
                // OnboardingStepAction kind 1 sets the step state to languagePicker.
                objR6 = new OnboardingStepAction(mutableState2, 1);
                composer.o0(objR6);
            }
            Function0 action2 = (Function0) objR6;
            Object objR7 = composer.R();
            if (objR7 == emptyMarker) {
                // StateUpdateFunction variant 7 ties the questionGradient and
                // showPracticeSettingSheet states together.
                objR7 = new StateUpdateFunction((y0.u0_2) this.$questionGradient$delegate, (y0.u0_2) this.$showPracticeSettingSheet$delegate, 7);
                composer.o0(objR7);
            }
            // The study screen receives the showCompletion value first and the practiceSetting
            // value second, the reverse of the language step's order.
            StudyGuideComposables.drawStudyScreen(strUnwrapString3, strUnwrapString4, action2, (Function1) objR7, null, composer, 3456);
            composer.r(false);
            return unit;
        }
        if (iOrdinal == 3) {
            composer.f0(1532007859);
            MutableState mutableState24 = this.$questionGradient$delegate;
            // A null completion value runs a StateEffect instead of showing
            // OnboardingCompletionView.
            OnboardingCompletionData completionData = (OnboardingCompletionData) mutableState24.getValue();
            Function0 action3 = this.$onAction;
            MutableState mutableState25 = this.$selectedLanguage$delegate;
            MutableState mutableState26 = this.$showPinPadSheet$delegate;
            MutableState mutableState27 = this.$step$delegate;
            if (completionData != null) {
                composer.f0(1532092210);
                // The single | operator makes composer.h and composer.g both run every time. The
                // callback is rebuilt when either returns true or the slot is empty.
                boolean zH = composer.h(z) | composer.g(action3);
                Object objR8 = composer.R();
                if (zH || objR8 == emptyMarker) {
                    // ActionLambda variant 2 captures isLandscape, onAction, and the
                    // selectedLanguage, showPinPadSheet, step-holding and step states.
                    ActionLambda actionLambda = new ActionLambda(z, action3, mutableState25, mutableState26, mutableState2, mutableState27, 2);
                    composer.o0(actionLambda);
                    objR8 = actionLambda;
                }
                CompletionScreenKt.OnboardingCompletionView(completionData, (ub.a_2) objR8, null, composer, 0);
                composer.r(false);
            } else {
                composer.f0(1532230129);
                boolean zH2 = composer.h(z) | composer.g(action3);
                Object objR9 = composer.R();
                if (zH2 || objR9 == emptyMarker) {
                    StateEffect stateEffect = new StateEffect(z, action3, mutableState25, mutableState26, mutableState2, mutableState27, null);
                    composer.o0(stateEffect);
                    objR9 = stateEffect;
                }
                // The StateEffect is passed to y0.q_2.i with Unit as its first argument.
                y0.q_2.i(unit, (Function2) objR9, composer);
                composer.r(false);
            }
            // This second r(false) closes the group opened at key 1532007859, after the inner
            // branch has closed its own group.
            composer.r(false);
            return unit;
        }
        if (iOrdinal == 4) {
            composer.f0(-1336065157);
            String strUnwrapString5 = (String) mutableState23.getValue();
            String strUnwrapString6 = (String) mutableState22.getValue();
            Object objR10 = composer.R();
            if (objR10 == emptyMarker) {
                // The article screen gets OnboardingStepAction kinds 2 and 3, which set the step
                // state to experience and to completion.
                objR10 = new OnboardingStepAction(mutableState2, 2);
                composer.o0(objR10);
            }
            Function0 action4 = (Function0) objR10;
            Object objR11 = composer.R();
            if (objR11 == emptyMarker) {
                objR11 = new OnboardingStepAction(mutableState2, 3);
                composer.o0(objR11);
            }
            OnboardingScreens.articleScreen(strUnwrapString5, strUnwrapString6, action4, (Function0) objR11, null, composer, 3456);
            composer.r(false);
            return unit;
        }
        // Any ordinal other than 0 to 4 ends here, and the value returned by m.f0_2.i is thrown.
        throw m.f0_2.i(composer, -1336111758, false);
    }
}
