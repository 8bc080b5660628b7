/*
 * Callable that forwards the stored color, modifier, width and height to
 * HomeScreenKt.LoadingSpinner, together with the composer it receives.
 */
package app.home;

public final class DashedLineContent implements ub.p_2 {
    public final long color;
    public final n1.r_2 modifier;
    public final float width;
    public final float height;
    public final int flags;

    public DashedLineContent(long j, n1.r_2 modifier, float f, float f2, int i) {
        this.color = j;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before P, so a stored flags of 0 becomes 1 and 6 becomes 7.
        HomeScreenKt.LoadingSpinner(this.color, this.modifier, this.width, this.height, (y0.p_2) obj, y0.q_2.P(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
