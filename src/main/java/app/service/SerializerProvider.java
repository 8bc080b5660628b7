/*
 * Its serializer() returns the shared WordSnapshotItemSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return WordSnapshotItemSerializer.INSTANCE;
    }
}
