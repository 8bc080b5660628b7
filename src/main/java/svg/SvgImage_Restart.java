/*
 * Holds the arguments of one AssetImages.SvgImage call and, when invoked with a composer, calls
 * SvgImage again with them. The second invoke argument is never read. The stored changed gets its
 * low bit set before it passes through y0.q_2.P, while changed1 goes on as stored.
 */
package svg;

import app.compat.AssetImages;
import app.compose.state.Composer;
import graphics.AlphaKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import ui.Modifier;

/** R8's restart lambda of AssetImages.SvgImage: recomposes it with the arguments it was skipped with. */
public final class SvgImage_Restart implements ub.p_2 {
    public final String name;
    public final Modifier modifier;
    public final AlphaKt colorFilter;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final int changed;
    public final int changed1;

    public SvgImage_Restart(String name, Modifier modifier, AlphaKt colorFilter, String contentDescription, ContentScale contentScale, Alignment alignment, int changed, int changed1) {
        this.name = name;
        this.modifier = modifier;
        this.colorFilter = colorFilter;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // The composer argument is cast to the app's Composer type, so any other object passed in
        // fails here with a ClassCastException before SvgImage runs.
        AssetImages.SvgImage(name, modifier, colorFilter, contentDescription, contentScale, alignment, (Composer) composer, y0.q_2.P(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
