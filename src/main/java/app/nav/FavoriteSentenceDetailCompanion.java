/*
 * Returns the shared FavoriteSentenceDetailSerializer instance.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class FavoriteSentenceDetailCompanion {

    public final KSerializer serializer() {
        return FavoriteSentenceDetailSerializer.INSTANCE;
    }
}
