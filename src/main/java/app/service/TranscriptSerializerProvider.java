/*
 * Supplies the shared SupplementDtoSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class TranscriptSerializerProvider {
    public final KSerializer serializer() {
        return SupplementDtoSerializer.INSTANCE;
    }
}
