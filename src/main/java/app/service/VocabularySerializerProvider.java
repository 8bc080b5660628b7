/*
 * Supplies the shared WordSentencesResultSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class VocabularySerializerProvider {
    public final KSerializer serializer() {
        return WordSentencesResultSerializer.INSTANCE;
    }
}
