/*
 * Defers a call to ContentComposables.shareCard: the card model, modifier, scale and two booleans
 * captured at construction are passed together with the Composer supplied at invoke.
 */
package app.share;

import ui.Modifier;

import functions.Function2;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import kotlin.Unit;

public final class CardLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isCompact;
    public final float scale;
    public final ShareCardModel message;
    public final Modifier style;
    public final int flags;

    public CardLambda(ShareCardModel message, Modifier style, float f, boolean z, boolean z1, int i) {
              this.message = message;
              this.style = style;
              this.scale = f;
              this.isSelected = z;
              this.isCompact = z1;
              this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured flags is always set before updateChangedFlags, for example 4
        // becomes 5 and 5 stays 5; the Integer argument is only dereferenced, which throws on
        // null, and its value is ignored.
        int i = ComposerUtils.updateChangedFlags(this.flags | 1);
        ContentComposables.shareCard(this.message, this.style, this.scale, this.isSelected, this.isCompact, composer, i);
        return Unit.INSTANCE;
    }
}
