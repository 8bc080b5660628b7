/*
 * Returns the shared DictionaryWordsCacheDataSerializer.INSTANCE as the KSerializer for this type.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DictionaryWordsCacheDataSerializerProvider {
    public final KSerializer serializer() {
        return DictionaryWordsCacheDataSerializer.INSTANCE;
    }
}
