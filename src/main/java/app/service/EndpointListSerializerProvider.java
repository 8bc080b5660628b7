/*
 * Supplies the shared FavoriteDrillsResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class EndpointListSerializerProvider {
    public final KSerializer serializer() {
        return FavoriteDrillsResponseSerializer.INSTANCE;
    }
}
