/*
 * Returns the shared PlansListResponseSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorB {

    public final KSerializer serializer() {
        return PlansListResponseSerializer.INSTANCE;
    }
}
