/*
 * Its serializer() returns the shared DeletionFlowEntrySerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ManifestSerializerProvider {
    public final KSerializer serializer() {
        return DeletionFlowEntrySerializer.INSTANCE;
    }
}
