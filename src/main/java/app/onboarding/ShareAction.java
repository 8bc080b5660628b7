/*
 * Two-argument callback that casts its first argument to y0.p_2 and forwards the stored
 * ImageVector and string, with y0.q_2.P(1), to one of three functions chosen by kind. Kind 0 goes
 * to OnboardingScreens.featureRow, 1 to PlanScreensKt.renderIconLabel, and any other value to
 * PlanComposablesKt.sectionHeader. It always returns Unit.
 */
package app.onboarding;

import app.plan.PlanComposablesKt;
import app.plan.PlanScreensKt;

public final class ShareAction implements ub.p_2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector target;
    public final String platform;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                OnboardingScreens.featureRow(this.target, this.platform, composer, y0.q_2.P(1));
                break;
            case 1:
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                PlanScreensKt.renderIconLabel(this.target, this.platform, composer2, y0.q_2.P(1));
                break;
            default:
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                PlanComposablesKt.sectionHeader(this.target, this.platform, composer3, y0.q_2.P(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShareAction(androidx.compose.ui.graphics.vector.ImageVector target, String platform, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.platform = platform;
    }
}
