/*
 * Returns the shared ReviewSentenceResponseSerializer.INSTANCE as the KSerializer for this type.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ReviewSentenceResponseSerializerProvider {
    public final KSerializer serializer() {
        return ReviewSentenceResponseSerializer.INSTANCE;
    }
}
