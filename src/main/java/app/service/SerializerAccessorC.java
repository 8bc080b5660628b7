/*
 * Returns the shared SentenceHistoryEntrySerializer instance rather than creating a new
 * serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorC {

    public final KSerializer serializer() {
        return SentenceHistoryEntrySerializer.INSTANCE;
    }
}
