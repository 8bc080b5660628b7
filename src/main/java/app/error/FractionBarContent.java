/*
 * Holds the arguments of one ProgressIndicator call so the call can be replayed later as a
 * two-argument function that needs only a composer. invoke passes the stored fraction, width,
 * height, both colors and the modifier through unchanged and returns Unit.
 */
package app.error;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functions.Function2;
import kotlin.Unit;
import app.ui.compose.Modifier;

public final class FractionBarContent implements Function2 {
    public final double fraction;
    public final float width;
    public final float height;
    public final long startColor;
    public final long endColor;
    public final Modifier modifier;

    public FractionBarContent(final double fraction, final float width, final float height, final long startColor, final long endColor, final Modifier modifier, final int defaultFlags) {
        this.fraction = fraction;
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The changed mask is built from the constant 1 on every call rather than from a caller's
        // mask, so each replay hands ProgressIndicator the same flags.
        int flags = ComposerUtils.updateChangedFlags(1);
        PatternComposables.ProgressIndicator(this.fraction, this.width, this.height, this.startColor, this.endColor, this.modifier, ((Composer)composer), flags);
        return Unit.INSTANCE;
    }
}
