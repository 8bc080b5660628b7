/*
 * Defers one of two parts of a share card: kind 0 calls ContentComposables.cardHeader and any
 * other kind calls attributionLine, each with the captured model, style and size plus the Composer
 * given to invoke.
 */
package app.share;

import functions.Function2;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import kotlin.Unit;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final ShareCardModel model;
    public final ShareCardStyle style;
    public final float size;
    /**
     * Caller's changed flags; bit 0 is always set before they reach updateChangedFlags, so 6
     * becomes 7 and 7 stays 7, in both branches.
     */
    public final int flags;

    public SectionLambda(ShareCardModel model, ShareCardStyle style, float size, int flags, int kind) {
        this.kind = kind;
        this.model = model;
        this.style = style;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ContentComposables.cardHeader(this.model, this.style, this.size, composer, i2);
                break;
            default:
                int i3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ContentComposables.attributionLine(this.model, this.style, this.size, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
