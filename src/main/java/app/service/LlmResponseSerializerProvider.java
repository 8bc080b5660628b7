/*
 * Supplies the shared DictionaryWordsResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class LlmResponseSerializerProvider {
    public final KSerializer serializer() {
        return DictionaryWordsResponseSerializer.INSTANCE;
    }
}
