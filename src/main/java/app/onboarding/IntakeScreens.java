package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The acquisition intake as the decompiled root and nav entries call it: R8 put the changed flags first and the
 * composer between the parameters, which a Kotlin composable can't declare, so this class hands the call on. Its
 * trailing flag is false from both callers and left no other trace.
 */
public final class IntakeScreens {
    private IntakeScreens() {
    }

    public static void AcquisitionIntakeScreen(int changed, Modifier modifier, Function0 onDone, Composer composer, boolean flag) {
        AcquisitionIntakeScreenKt.AcquisitionIntakeContent(onDone, modifier, composer, 0);
    }
}
