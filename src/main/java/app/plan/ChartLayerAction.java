/*
 * Captures every argument for one orbPointCloud call so the call can be replayed later with a
 * composer. invoke builds a fresh change mask and forwards the stored values in their original
 * order, then returns Unit.
 */
package app.plan;

public final class ChartLayerAction implements ub.p_2 {
    public final boolean clipped;
    public final n1.r_2 modifier;
    public final long durationNs;
    public final int count;
    public final float width;
    public final double offsetX;
    public final double offsetY;
    public final j3.f_2 startColor;
    public final j3.f_2 endColor;
    public final t1.a_2 origin;

    public ChartLayerAction(boolean clipped, n1.r_2 modifier, long durationNs, int count, float width, double offsetX, double offsetY, j3.f_2 startColor, j3.f_2 endColor, t1.a_2 origin, int changedFlags) {
        this.clipped = clipped;
        this.modifier = modifier;
        this.durationNs = durationNs;
        this.count = count;
        this.width = width;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.startColor = startColor;
        this.endColor = endColor;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: getClass throws a NullPointerException if it is
        // null, and its value is otherwise ignored.
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The mask passed on comes from a fixed constant through y0.q_2.P, not from the incoming
        // Integer.
        int changed = y0.q_2.P(12582913);
        PlanComposablesKt.orbPointCloud(this.clipped, this.modifier, this.durationNs, this.count, this.width, this.offsetX, this.offsetY, this.startColor, this.endColor, this.origin, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
