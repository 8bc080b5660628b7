package foundation;

/** R8's layout and path outlines (r.o_2) as ChromeInstallPage calls them under this name. */
public final class FoundationOutlines {
    private FoundationOutlines() {
    }

    /** Sets a node's composite key hash, then applies the deferred-node callback, as r.o_2.t. */
    public static void updateKeyHashAndApply(int hash, y0.p_2 composer, node.ComposeNodeSetter setter, y0.p_2 actionComposer, node.ComposeNodeCallback callback) {
        r.o_2.t(hash, composer, (m2.d_2) setter, actionComposer, (m2.c_2) callback);
    }

    /** Clips the modifier to a rounded rectangle of the radius, then fills it, as r.o_2.p. */
    public static ui.Modifier roundedBackground(float radius, androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return (ui.Modifier) r.o_2.p(radius, modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }

    /** Closes the current subpath and draws a line from a new start point, as OverscrollUtils.closeMoveLine. */
    public static void closeMoveAndLine(androidx.compose.ui.graphics.vector.PathBuilder builder, float moveX, float moveY, float lineX, float lineY) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.lineTo(lineX, lineY);
    }
}
