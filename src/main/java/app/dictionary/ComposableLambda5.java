/*
 * Defers a call to WordListWidgets.SelectionHeader with a stored title, subtitle, selected set and
 * modifier. The call runs later as a two-argument function with the composer.
 */
package app.dictionary;

import java.util.Set;

public final class ComposableLambda5 implements ub.p_2 {

    public final int kind;

    public final String title;

    public final String subtitle;

    public final Set selected;

    public final n1.r_2 modifier;

    /**
     * kind is stored, but both switch branches make the identical call, so its value does not
     * change the output; changed is ignored.
     */
    public ComposableLambda5(final String title, final String subtitle, final Set set, final n1.r_2 modifier, final int changed, final int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = set;
        this.modifier = modifier;
    }

    /**
     * The second argument must be an Integer; it is unboxed and dropped, and y0.q_2.P(1) is passed
     * instead.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (kind) {
            case 0: {
                final y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                WordListWidgets.SelectionHeader(this.title, this.subtitle, this.selected, this.modifier, composer, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                WordListWidgets.SelectionHeader(this.title, this.subtitle, this.selected, this.modifier, composer2, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
