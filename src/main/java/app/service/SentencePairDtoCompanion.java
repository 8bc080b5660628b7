/*
 * Returns the KSerializer held in SentencePairDtoSerializer.instance for SentencePairDto values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SentencePairDtoCompanion {
    public final KSerializer serializer() {
        return SentencePairDtoSerializer.instance;
    }
}
