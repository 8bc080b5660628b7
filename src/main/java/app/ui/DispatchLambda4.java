/*
 * Forwards a stored modifier and content callback to one of five composable functions, chosen by
 * kind, when invoked with a composer and an Integer. Each branch passes a different y0.q_2.P
 * argument first (7, 1, 49, 49, 7) and reads the Integer without using its value.
 */
package app.ui;

import app.home.HomeScreenKt;
import app.onboarding.OnboardingScreens;
import app.onboarding.StudyGuideComposables;
import app.plan.PlanComposablesKt;

public final class DispatchLambda4 implements ub.Function2 {
    public final int kind;
    public final ub.Function0 content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * This constructor always sets kind 2. unusedFlags is ignored here and in the other
     * constructor.
     */
    public DispatchLambda4(androidx.compose.ui.Modifier modifier, ub.Function0 content, int unusedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
    }

    public DispatchLambda4(ub.Function0 content, androidx.compose.ui.Modifier modifier, int unusedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ForecastRepository.ForecastAction(y0.q_2.P(7), this.modifier, this.content, (y0.p_2) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                HomeScreenKt.NoWordbooksPrompt(y0.q_2.P(1), this.modifier, this.content, (y0.p_2) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                OnboardingScreens.conversionScreen(y0.q_2.P(49), this.modifier, this.content, (y0.p_2) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                StudyGuideComposables.StudyGuideAction(y0.q_2.P(49), this.modifier, this.content, (y0.p_2) obj);
                return kotlin.Unit.INSTANCE;
            // Kind 4 and any value outside 0–3 end up here.
            default:
                ((Integer) obj2).intValue();
                PlanComposablesKt.PlanAction(y0.q_2.P(7), this.modifier, this.content, (y0.p_2) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
