/*
 * Returns the shared BattlePrepDtoSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorE {

    public final KSerializer serializer() {
        return BattlePrepDtoSerializer.INSTANCE;
    }
}
