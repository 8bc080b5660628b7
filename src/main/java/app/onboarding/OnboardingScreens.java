package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.service.AnalyticsTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding screens as the decompiled code calls them: R8 put the composer between the
 * parameters, which a Kotlin composable can't declare, so this class hands the calls on.
 */
public final class OnboardingScreens {
    private OnboardingScreens() {
    }

    /** The root's onboarding route: the onboarding container, whose first step is the welcome screen. */
    public static void welcomeScreen(int changed, int defaults, Modifier modifier, Function0<Unit> onDismiss, Composer composer,
            boolean isTutorialMode) {
        OnboardingContainerScreenKt.OnboardingContainerScreen(isTutorialMode, onDismiss, modifier, composer, changed, defaults);
    }

    /** The tutorial's real-context step (ScreenContent ordinal 4): the passage of the learning language. */
    public static void articleScreen(String targetCode, String nativeCode, Function0<Unit> onBack, Function0<Unit> onNext, Modifier modifier,
            Composer composer, int changed) {
        RealContextScreenKt.RealContextScreen(targetCode, nativeCode, onBack, onNext, modifier, composer, changed);
    }

    /**
     * The completion step's continue (app.study.ActionLambda mode 2, from the onboarding's step
     * content): the tutorial, replayed from the profile, reports its finish and closes; a first
     * onboarding opens the sign-in conversion dialog (showConversion, whose dismiss restarts at the
     * welcome step).
     */
    public static void trackOnboardingCompleted(boolean isTutorialMode, Function0<Unit> onDismiss, MutableState selectedLanguage,
            MutableState showPinPadSheet, MutableState step, MutableState showConversion) {
        if (isTutorialMode) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("last_step", stepName((OnboardingStep) step.getValue()));
            params.put("completed", Boolean.TRUE);
            AnalyticsTracker.track("tutorial_finished", params);
            onDismiss.invoke();
        } else {
            showConversion.setValue(Boolean.TRUE);
        }
    }

    /** The step's name as the tutorial's finish event reports it (StateUpdateAction kind 10). */
    public static String stepName(OnboardingStep step) {
        return step.name();
    }
}
