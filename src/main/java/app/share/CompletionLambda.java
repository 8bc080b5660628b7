/*
 * Keeps the card model, style, width, modifier and flags of one
 * ContentComposables.completionContent call, and repeats that call with the composer it is invoked
 * with.
 */
package app.share;

/** Restart of ContentComposables.completionContent (kind 0): the card's stat rows. */
public final class CompletionLambda implements ub.p_2 {
    public final ShareCardModel model;
    public final ShareCardStyle style;
    public final float contentWidth;
    public final app.ui.modifier.Modifier modifier;
    public final int changed;

    public CompletionLambda(ShareCardModel model, ShareCardStyle style, float contentWidth, app.ui.modifier.Modifier modifier,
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
        // The arguments follow completionContent's own order, with the width and flags first and
        // the composer last.
        ContentComposables.completionContent(this.contentWidth, y0.q_2.P(this.changed | 1), this.style, this.model,
                this.modifier, (app.compose.state.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
