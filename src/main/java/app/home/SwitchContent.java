/*
 * Callable that forwards two booleans, three colors, two actions and a modifier unchanged to
 * HomeScreenKt.PracticeCard, with the composer it receives.
 */
package app.home;

public final class SwitchContent implements ub.p_2 {
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final ub.a_2 onStart;
    public final ub.a_2 onEnd;
    public final n1.r_2 modifier;

    public SwitchContent(boolean z, boolean z2, long j, long j2, long j3, ub.a_2 action, ub.a_2 action2, n1.r_2 modifier, int i) {
        this.isPrimary = z;
        this.isSecondary = z2;
        this.startColor = j;
        this.endColor = j2;
        this.borderColor = j3;
        this.onStart = action;
        this.onEnd = action2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from the constant 1572865 through P rather than from the constructor; because
        // the three longs share a type and so do the two actions, argument order must match
        // PracticeCard.
        HomeScreenKt.PracticeCard(this.isPrimary, this.isSecondary, this.startColor, this.endColor, this.borderColor, this.onStart, this.onEnd, this.modifier, (y0.p_2) obj, y0.q_2.P(1572865));
        return kotlin.Unit.INSTANCE;
    }
}
