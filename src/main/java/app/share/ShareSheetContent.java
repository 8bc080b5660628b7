package app.share;

/** ContentComposables.shareSheet's sheet content (kind 0): the completion share content. */
public final class ShareSheetContent implements ub.p_2 {
    public final ShareCardModel data;
    public final ub.a_2 onDismiss;

    public ShareSheetContent(int kind, ShareCardModel data, ub.a_2 onDismiss) {
        this.data = data;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ContentComposables.ShareCompletionContent(this.data, this.onDismiss, null, (y0.p_2) composer, 0);
        return fb.z_2.a;
    }
}
