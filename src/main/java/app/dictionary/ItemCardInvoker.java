/*
 * Holds a word book, a fraction, an enabled flag and a click callback, and passes all four to
 * StatusComponents.ImageWithFallback when invoked.
 */
package app.dictionary;

import app.model.WordBook;

public final class ItemCardInvoker implements ub.p_2 {
    public final WordBook item;
    public final float fraction;
    public final boolean enabled;
    public final ub.a_2 onClick;

    public ItemCardInvoker(WordBook item, float fraction, boolean enabled, ub.a_2 onClick, int unused) {
        this.item = item;
        this.fraction = fraction;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // ub.p_2
    public final Object invoke(Object p0, Object p1) {
        y0.p_2 composerValue = (y0.p_2) p0;
        ((Integer) p1).intValue();
        int key = y0.q_2.P(3073);
        StatusComponents.ImageWithFallback(this.item, this.fraction, this.enabled, this.onClick, composerValue, key);
        return kotlin.Unit.INSTANCE;
    }
}
