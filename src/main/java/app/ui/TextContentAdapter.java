/*
 * Replays AppTheme.Header with the eight captured values, taking the composer from the first
 * invoke argument, ignoring the second, and passing changed with its lowest bit set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentAdapter implements Function2 {
    public final u1.f_2 image;
    public final String title;
    public final String subtitle;
    public final float amount;
    public final long primary;
    public final long secondary;
    public final n1.r_2 modifier;
    public final int changed;

    /**
     * Parameters are kept in the order Header takes them, so invoke forwards them one to one, with
     * the two longs going in as primary then secondary.
     */
    public TextContentAdapter(u1.f_2 image, String str, String str2, float f, long j, long j2, n1.r_2 modifier, int i) {
        this.image = image;
        this.title = str;
        this.subtitle = str2;
        this.amount = f;
        this.primary = j;
        this.secondary = j2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.subtitle;
        n1.r_2 modifier = this.modifier;
        AppTheme.Header(this.image, this.title, str, this.amount, this.primary, this.secondary, modifier, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return Unit.INSTANCE;
    }
}
