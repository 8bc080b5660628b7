/*
 * Calls AppTheme.ReviewSection with the stored time, modifier and count, using the first argument
 * as the composer and the flags with their low bit set through y0.q_2.P; the Integer argument is
 * only cast.
 */
package app.ui;

public final class ReviewSectionLambda implements ub.p_2 {
    public final long time;
    public final n1.r_2 modifier;
    public final int flags;
    public final int count;

    public ReviewSectionLambda(long j, n1.r_2 modifier, int i, int i2) {
        this.time = j;
        this.modifier = modifier;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        AppTheme.ReviewSection(this.time, this.modifier, (y0.p_2) obj, y0.q_2.P(this.flags | 1), this.count);
        return kotlin.Unit.INSTANCE;
    }
}
