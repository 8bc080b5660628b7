/*
 * Defers a call to ContentComposables.shareSheet, passing the item, text, image bytes, count,
 * three colors and three callbacks captured at construction together with the Composer given to
 * invoke.
 */
package app.share;

import app.service.ShareItem;

import functions.Action;
import functions.Function1;
import functions.Function2;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import kotlin.Unit;

public final class ShareSheetLambda implements Function2 {
    public final ShareItem item;
    public final String text;
    /**
     * The array reference is stored as given, so writes the caller makes to it before invoke are
     * seen by the sheet.
     */
    public final byte[] imageBytes;
    public final int count;
    public final long background;
    public final long foreground;
    public final long accent;
    public final Function1 onSelect;
    public final Action onShare;
    public final Action onDismiss;

    public ShareSheetLambda(ShareItem item, String text, byte[] imageBytes, int count, long background,
                            long foreground, long accent, Function1 onSelect, Action onShare, Action onDismiss,
                            int i) {
        this.item = item;
        this.text = text;
        this.imageBytes = imageBytes;
        this.count = count;
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.onSelect = onSelect;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are a fixed constant, taken neither from the constructor's arguments
        // nor from the Integer passed to invoke, which is only checked for null.
        int i = ComposerUtils.updateChangedFlags(805306369);
        ContentComposables.shareSheet(this.item, this.text, this.imageBytes, this.count, this.background,
                this.foreground, this.accent, this.onSelect, this.onShare, this.onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
