/*
 * Supplies the shared LookupResultSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerProvider {
    public final KSerializer serializer() {
        return LookupResultSerializer.INSTANCE;
    }
}
