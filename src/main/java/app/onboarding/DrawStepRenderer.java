/*
 * Adapts one of four composable calls to the Function2 shape. invoke takes a composer and an
 * Integer. switchIndex, fixed at construction, picks whether AppLogo, FontSizeSample,
 * BackdropCircle or VerticalSpace is called with the stored scale. It then returns Unit.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import app.ui3.AvatarEditorUi;
import app.ui3.FontSizeSettings;
import app.ui3.ProfileScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawStepRenderer implements Function2 {
    public final int switchIndex;
    public final float scale;

    /**
     * The middle int is ignored; only scale and switchIndex are kept.
     */
    public DrawStepRenderer(float scale, int unused, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchIndex = this.switchIndex;
        y0.p_2 composer = (y0.p_2) o;
        ((Integer) o1).getClass();
        switch (switchIndex) {
            case 0:
                {
                    // Cases 0 and 1 pass y0.q_2.P(1), while case 2 and the default pass
                    // y0.q_2.P(7).
                    int changed = y0.q_2.P(1);
                    OnboardingComposables.AppLogo(scale, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = y0.q_2.P(1);
                    FontSizeSettings.FontSizeSample(scale, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = y0.q_2.P(7);
                    AvatarEditorUi.BackdropCircle(scale, composer, changed);
                    break;
                }
            // Every index other than 0, 1 or 2 lands here, so a switchIndex of 5 also calls
            // VerticalSpace.
            default:
                {
                    int changed = y0.q_2.P(7);
                    ProfileScreenKt.VerticalSpace(scale, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
