/*
 * Replays StudyScreens.acceptChallengeSection with every argument captured at construction and the
 * composer from p0.
 */
package app.study;

public final class ComposeRecomposeBlock implements ub.p_2 {
    public final boolean visible;
    public final long textColor;
    public final long containerColor;
    public final long iconColor;
    public final boolean enabled;
    public final ub.a_2 leadingIcon;
    public final ub.a_2 trailingIcon;
    public final n1.r_2 modifier;
    public final int changed;
    public final int defaultFlags;

    public ComposeRecomposeBlock(boolean z, long j, long j2, long j3, boolean z2, ub.a_2 action, ub.a_2 action2, n1.r_2 modifier, int i, int i2) {
        this.visible = z;
        this.textColor = j;
        this.containerColor = j2;
        this.iconColor = j3;
        this.enabled = z2;
        this.leadingIcon = action;
        this.trailingIcon = action2;
        this.modifier = modifier;
        // Stored as given; the low bit is added only when invoke runs.
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        y0.p_2 composer = (y0.p_2) p0;
        ((Integer) p1).getClass();
        // The low bit of changed is set before y0.q_2.P, so 6 becomes 7; defaultFlags pass through
        // unchanged, and the flag word in p1 is not used.
        StudyScreens.acceptChallengeSection(this.visible, this.textColor, this.containerColor, this.iconColor, this.enabled, this.leadingIcon, this.trailingIcon, this.modifier, composer, y0.q_2.P(this.changed | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
