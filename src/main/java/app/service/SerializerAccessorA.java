/*
 * Returns the shared PatternTagsResponseSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorA {

    public final KSerializer serializer() {
        return PatternTagsResponseSerializer.INSTANCE;
    }
}
