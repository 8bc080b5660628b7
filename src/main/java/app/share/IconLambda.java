/*
 * Renders one card for a ShareFullResponse in a composition, choosing it by kind: 0 gives
 * ImportComposables.WordbookInfoCard, 1 gives UnavailableCard and any other value SharerCard. Each
 * call receives changed flags derived from 1, whatever Integer is passed to invoke.
 */
package app.share;

import app.service.ShareFullResponse;

import functions.Function2;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final int kind;
    public final ShareFullResponse data;

    /**
     * Only data and i2 are kept; i2 becomes the kind that selects the card.
     */
    public IconLambda(ShareFullResponse data, int i, int i2) {
        this.kind = i2;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ShareFullResponse feedData = this.data;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = ComposerUtils.updateChangedFlags(1);
                ImportComposables.WordbookInfoCard(feedData, composer, i2);
                break;
            case 1:
                int i3 = ComposerUtils.updateChangedFlags(1);
                ImportComposables.UnavailableCard(feedData, composer, i3);
                break;
            default:
                int i4 = ComposerUtils.updateChangedFlags(1);
                ImportComposables.SharerCard(feedData, composer, i4);
                break;
        }
        return Unit.INSTANCE;
    }
}
