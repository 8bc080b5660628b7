/*
 * Holds the arguments of one AssetImages.PaintingImage call, so that invoking it with a composer
 * calls PaintingImage again with those same arguments and returns Unit.
 */
package callbacks;

import app.compat.AssetImages;
import app.compose.state.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import ui.Modifier;

/** R8's restart lambda of AssetImages.PaintingImage: recomposes it with the arguments it was skipped with. */
public final class RestartCallback implements ub.p_2 {
    public final String name;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final int changed;
    /**
     * kind is stored, but invoke never reads it, so every instance makes the same call.
     */
    public final int kind;

    public RestartCallback(String name, Modifier modifier, ContentScale contentScale, Alignment alignment, int changed, int kind) {
        this.name = name;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // The second argument is not used. The flags passed on come from the stored changed value
        // with its lowest bit set.
        AssetImages.PaintingImage(name, modifier, contentScale, alignment, (Composer) composer, y0.q_2.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
