/*
 * Two-argument callable that chooses by variant among three screens: 0 is AddCoverButton, 1
 * EmptyPlanPrompt and any other value languageOnboarding. Each gets P(flags | 1), the modifier,
 * the stored action and the composer.
 */
package app.home;

import app.onboarding.OnboardingScreens;

public final class VariantInvoker implements ub.p_2 {
    public final int variant;
    public final ub.a_2 content;
    public final n1.r_2 modifier;
    public final int flags;

    public VariantInvoker(ub.a_2 action, n1.r_2 modifier, int i, int i2) {
        // The last constructor argument chooses the screen, and the one before it is the flags
        // word.
        this.variant = i2;
        this.content = action;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        int i = this.variant;
        y0.p_2 composer = (y0.p_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // flags | 1 forces bit 0, so a flags of 0 is passed to P as 1.
                WordbookDialogs.AddCoverButton(y0.q_2.P(this.flags | 1), this.modifier, this.content, composer);
                unit = kotlin.Unit.INSTANCE;
                break;
            case 1:
                ((Integer) obj2).intValue();
                HomeScreenKt.EmptyPlanPrompt(y0.q_2.P(this.flags | 1), this.modifier, this.content, composer);
                unit = kotlin.Unit.INSTANCE;
                break;
            // Any variant other than 0 or 1, negatives included, ends up here.
            default:
                ((Integer) obj2).intValue();
                OnboardingScreens.languageOnboarding(y0.q_2.P(this.flags | 1), this.modifier, this.content, composer);
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
