/*
 * Calls OnboardingComposables.Indicator with the captured color, modifier, size and defaults. It
 * casts the first argument to the composer, ignores the second, and ORs changed with 1 before
 * passing it on.
 */
package app.onboarding;

public final class ScaffoldLambda implements ub.p_2 {
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;
    public final n1.r_2 modifier;

    public ScaffoldLambda(long color, n1.r_2 modifier, float size, int changed, int defaults) {
        this.color = color;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OnboardingComposables.Indicator(this.color, this.modifier, this.size, (y0.p_2)object, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
