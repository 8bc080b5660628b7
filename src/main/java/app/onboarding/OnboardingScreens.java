package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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

    /** The step's name as the tutorial's finish event reports it (StateUpdateAction kind 10). */
    public static String stepName(OnboardingStep step) {
        return step.name();
    }
}
