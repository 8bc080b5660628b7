/*
 * Returns the shared DialogueMsgPayloadSerializer instance for use by kotlinx.serialization.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DialogueMsgPayloadCompanion {
    public final KSerializer serializer() {
        return DialogueMsgPayloadSerializer.INSTANCE;
    }
}
