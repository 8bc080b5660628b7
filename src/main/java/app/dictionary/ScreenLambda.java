/*
 * Defers a call to StatusComponents.CircleIconButton with its stored icon, two long values, an
 * animated flag and a dismiss callback. The call is replayed later as a two-argument function with
 * the composer.
 */
package app.dictionary;

public final class ScreenLambda implements ub.p_2 {

    /**
     * Despite its name this holds an ImageVector, which is passed first to CircleIconButton.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;

    public final long enterDuration;

    public final long exitDuration;

    public final boolean animated;

    public final ub.a_2 onDismiss;

    public final int flags;

    public ScreenLambda(final androidx.compose.ui.graphics.vector.ImageVector modifier, final long enterDuration, final long exitDuration, final boolean animated, final ub.a_2 onDismiss, final int flags) {
        this.modifier = modifier;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.animated = animated;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Unboxes and drops the second argument, which must be an Integer, and passes flags | 1
     * through y0.q_2.P.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).intValue();
        StatusComponents.CircleIconButton(this.modifier, this.enterDuration, this.exitDuration, this.animated, this.onDismiss, composer, y0.q_2.P(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
