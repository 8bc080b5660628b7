/*
 * Re-issues one ContentComposables.excerptText call with its saved model, style, content width and
 * modifier, taking only the composer from the caller.
 */
package app.share;

/** Restart of ContentComposables.excerptText (kind 3): the card's sentence with its word marked. */
public final class ModifierSectionRestart implements ub.p_2 {
    public final ShareCardModel model;
    public final ShareCardStyle style;
    public final float contentWidth;
    public final n1.r_2 modifier;
    public final int changed;

    public ModifierSectionRestart(ShareCardModel model, ShareCardStyle style, float contentWidth, n1.r_2 modifier,
            int changed, int kind) {
        this.model = model;
        this.style = style;
        this.contentWidth = contentWidth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The width and flags come first and the composer last, matching excerptText's parameter
        // order.
        ContentComposables.excerptText(this.contentWidth, y0.q_2.P(this.changed | 1), this.style, this.model, this.modifier,
                (y0.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
