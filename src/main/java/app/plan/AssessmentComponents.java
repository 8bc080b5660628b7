package app.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compat.AnimationUtils;
import kotlin.jvm.functions.Function0;

/**
 * The plan screens' accent colours and the self-assessment's controls under the names AssessmentContent
 * and VocabResultScreen call: the same ones the follow-up questions use (PlanComposablesKt).
 */
public final class AssessmentComponents {
    private AssessmentComponents() {
    }

    /** The selected card's fill and the progress bar: near-black, white in the dark theme (getSurfaceDarkColor). */
    public static long accentColor(Composer composer) {
        return AnimationUtils.lightOrDark(AnimationUtils.hex("1A1A1A"), AnimationUtils.hex("FFFFFF"), composer);
    }

    /** Text on the accent colour (getPrimaryColor). */
    public static long onAccentColor(Composer composer) {
        return AnimationUtils.lightOrDark(AnimationUtils.hex("FFFFFF"), AnimationUtils.hex("000000"), composer);
    }

    public static void progressBar(float progress, long color, Modifier modifier, Composer composer, int changed) {
        PlanComposablesKt.assessmentProgressBar(progress, color, modifier, composer, changed);
    }

    /** The next/submit button; a null modifier takes the default. */
    public static void submitButton(String text, boolean highlighted, boolean enabled, long color, long textColor, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        PlanComposablesKt.assessmentNextButton(text, highlighted, enabled, color, textColor, onClick, modifier, composer, changed, modifier == null ? 64 : 0);
    }
}
