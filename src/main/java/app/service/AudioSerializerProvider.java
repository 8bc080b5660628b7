/*
 * Hands out the shared ScenarioCacheDataSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class AudioSerializerProvider {
    public final KSerializer serializer() {
        return ScenarioCacheDataSerializer.INSTANCE;
    }
}
