/*
 * Renders the stored card model's body inside the given scope through shareCardBody.
 */
package app.share;

/** ContentComposables.shareCard's BoxWithConstraints content (kind 0): the card body. */
public final class ShareCardContent implements ub.q_2 {
    public final ShareCardModel data;

    public ShareCardContent(int kind, ShareCardModel data) {
        this.data = data;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        // The scope must be a BoxWithConstraintsScope; 0 replaces the incoming changed value.
        ShareCardBody.shareCardBody((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope, this.data, (y0.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
