/*
 * Two-argument composable callback with two modes, chosen by which constructor ran. The String
 * constructor sets kind 0, and invoke calls OnboardingComposables.styledLabel with the text, size
 * and delay. The Modifier constructor sets kind 1, and invoke calls
 * PlanComposablesKt.assessmentProgressBar with size, delay and the modifier.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.plan.PlanComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final int kind;
    public final float size;
    public final long delay;
    /**
     * Typed Object because it holds a String for kind 0 and a Modifier for kind 1; invoke casts it
     * back according to kind.
     */
    public final Object content;

    /**
     * The trailing int is ignored, as in the String constructor.
     */
    public LabelRenderer(float size, long delay, Modifier content, int unused) {
        kind = 1;
        this.size = size;
        this.delay = delay;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = y0.q_2.P(7);
                    OnboardingComposables.styledLabel(text, size, delay, composer, changed);
                    break;
                }
            // kind is final and set only to 0 or 1, so this branch runs exactly for the Modifier
            // constructor.
            default:
                {
                    Modifier modifier = (Modifier) this.content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = y0.q_2.P(385);
                    PlanComposablesKt.assessmentProgressBar(size, delay, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public LabelRenderer(String content, float size, long delay, int unused) {
        kind = 0;
        this.content = content;
        this.size = size;
        this.delay = delay;
    }
}
