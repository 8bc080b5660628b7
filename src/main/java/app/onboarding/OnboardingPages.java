package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Onboarding pages as the decompiled code calls them: R8 put the changed flags first and the composer between the
 * parameters, which a Kotlin composable can't declare, so this class hands the calls on.
 */
public final class OnboardingPages {
    private OnboardingPages() {
    }

    /** The acquisition intake (root and nav entries); the trailing flag is false from both callers and left no other trace. */
    public static void AcquisitionIntakeScreen(int changed, Modifier modifier, Function0 onDone, Composer composer, boolean flag) {
        AcquisitionIntakeScreenKt.AcquisitionIntakeContent(onDone, modifier, composer, 0);
    }

    /** The onboarding's sign-in prompt after the guide's completion (OnboardingScreen's dialog, SectionLambda case 3). */
    public static void conversionScreen(int changed, Modifier modifier, Function0 onContinue, Composer composer) {
        OnboardingPromptsKt.ConversionPrompt(onContinue, modifier, composer, 0);
    }
}
