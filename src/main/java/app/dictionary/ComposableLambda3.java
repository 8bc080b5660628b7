/*
 * Captures every argument of StatusComponents.WordDisplay so the call can be replayed later as a
 * two-argument function with the current composer.
 */
package app.dictionary;

public final class ComposableLambda3 implements ub.p_2 {

    public final WordDisplayData state;

    public final boolean expanded;

    public final boolean enabled;

    public final boolean visible;

    public final ub.a_2 onClick;

    public final ub.a_2 onLongClick;

    public final n1.r_2 modifier;

    /**
     * The changed argument is not stored; invoke always passes y0.q_2.P(1) in its place.
     */
    public ComposableLambda3(final WordDisplayData state, final boolean expanded, final boolean enabled, final boolean visible, final ub.a_2 onClick, final ub.a_2 onLongClick, final n1.r_2 modifier, final int changed) {
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    /**
     * Casts the first argument to the composer and unboxes the second only as an Integer check.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).intValue();
        StatusComponents.WordDisplay(this.state, this.expanded, this.enabled, this.visible, this.onClick, this.onLongClick, this.modifier, composer, y0.q_2.P(1));
        return kotlin.Unit.INSTANCE;
    }
}
