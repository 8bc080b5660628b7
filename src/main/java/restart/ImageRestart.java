package restart;

import app.compat.AssetImages;
import app.compose.state.Composer;
import scale.ContentScaleHolder;
import ui.Alignment2;
import ui.Modifier;

/** R8's restart lambda of AssetImages.FileImage: recomposes it with the arguments it was skipped with. */
public final class ImageRestart implements ub.p_2 {
    public final String path;
    public final Modifier modifier;
    public final ContentScaleHolder contentScale;
    public final Alignment2 alignment;
    public final int changed;
    public final int changed1;
    public final int kind;

    public ImageRestart(String path, Modifier modifier, ContentScaleHolder contentScale, Alignment2 alignment, int changed, int changed1, int kind) {
        this.path = path;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        AssetImages.FileImage(path, modifier, contentScale, alignment, (Composer) composer, y0.q_2.P(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
