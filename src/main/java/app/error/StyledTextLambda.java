/*
 * Wraps one PatternComposables.TinyCaption call with fixed text, size, color and emphasis, passing
 * y0.q_2.P(1) as its flag value. The constructor's int argument is not stored.
 */
package app.error;

public final class StyledTextLambda implements ub.p_2 {
    public final String text;
    public final float size;
    public final boolean emphasized;
    public final long color;

    public StyledTextLambda(float f, int i, long j, String str, boolean z) {
        this.text = str;
        this.size = f;
        this.emphasized = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 p0 = (y0.p_2) obj;
        int p1 = y0.q_2.P(1);
        PatternComposables.TinyCaption(this.size, p1, this.color, this.text, p0, this.emphasized);
        return kotlin.Unit.INSTANCE;
    }
}
