/*
 * Composable lambda that draws one of three buttons with the same selected flag, click handler,
 * modifier and default mask. Variant 0 draws ChatFlowKt.ActionButton, 1 draws
 * OnboardingScreens.ContinueButton, and any other value draws EmailBindScreens.ConfirmButton. The
 * five-argument constructor always sets variant 2, so it can only produce the confirm button; the
 * six-argument one takes the variant from the caller.
 */
package app.study;

import app.ui3.EmailBindScreens;
import app.onboarding.OnboardingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedAction
        implements Function2 {
    public final int $variant;
    public final n1.r_2 $modifier;
    public final boolean $selected;
    public final Function0 $onClick;
    /**
     * Caller change flags. Each branch sets the low bit before handing them on, so 6 becomes 7,
     * and 7 stays 7.
     */
    public final int $$changed;
    /**
     * Forwarded unchanged as the second argument to whichever button is drawn.
     */
    public final int $$default;

    public ParameterizedAction(n1.r_2 modifier, boolean selected, Function0 onClick, int changed, int defaults) {
        this.$variant = 2;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch arg1 is the composer and arg2 is only checked for null.
        switch(this.$variant) {
            case 0: {
                y0.p_2 composer = (y0.p_2)arg1;
                ((Integer)arg2).getClass();
                ChatFlowKt.ActionButton(y0.q_2.P(this.$$changed | 1), this.$$default, this.$modifier, this.$onClick, composer, this.$selected);
                break;
            }
            case 1: {
                y0.p_2 composer = (y0.p_2)arg1;
                ((Integer)arg2).getClass();
                OnboardingScreens.ContinueButton(y0.q_2.P(this.$$changed | 1), this.$$default, this.$modifier, this.$onClick, composer, this.$selected);
                break;
            }
            default: {
                y0.p_2 composer = (y0.p_2)arg1;
                ((Integer)arg2).getClass();
                EmailBindScreens.ConfirmButton(y0.q_2.P(this.$$changed | 1), this.$$default, this.$modifier, this.$onClick, composer, this.$selected);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public ParameterizedAction(boolean selected, Function0 onClick, n1.r_2 modifier, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
