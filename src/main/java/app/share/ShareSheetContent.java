package app.share;

/**
 * ContentComposables.shareSheet's sheet content (kind 0): ComposeLambda2's case 0 (the completion share content) for
 * AppSheet, whose content takes no scope.
 */
public final class ShareSheetContent implements ub.p_2 {
    public final ShareCardModel data;
    public final ub.a_2 onDismiss;

    public ShareSheetContent(int kind, ShareCardModel data, ub.a_2 onDismiss) {
        this.data = data;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new ComposeLambda2(0, this.data, this.onDismiss).b(null, composer, changed);
    }
}
