/*
 * Supplies the shared DialogueSpanSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerProvider {
    public final KSerializer serializer() {
        return DialogueSpanSerializer.INSTANCE;
    }
}
