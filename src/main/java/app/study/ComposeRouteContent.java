/*
 * Replays StudyCardRenderer.senseText with the captured values, setting the low bit of flags, so 0
 * becomes 1.
 */
package app.study;

public final class ComposeRouteContent implements ub.p_2 {
    public final String label;
    public final float size;
    public final long color;
    public final boolean enabled;
    public final int flags;

    public ComposeRouteContent(float f, int i, long j, String str, boolean z) {
        this.label = str;
        this.size = f;
        this.color = j;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        y0.p_2 composer = (y0.p_2) p0;
        ((Integer) p1).intValue();
        // The callee's argument order (size, flags, colour, label, composer, enabled) differs from
        // the field order.
        StudyCardRenderer.senseText(this.size, y0.q_2.P(this.flags | 1), this.color, this.label, composer, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
