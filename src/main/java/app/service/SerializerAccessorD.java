/*
 * Returns the shared AttributionResultSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorD {

    public final KSerializer serializer() {
        return AttributionResultSerializer.INSTANCE;
    }
}
