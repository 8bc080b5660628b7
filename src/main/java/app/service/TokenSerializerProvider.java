/*
 * Supplies the shared TTSVoiceOptionSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class TokenSerializerProvider {
    public final KSerializer serializer() {
        return TTSVoiceOptionSerializer.INSTANCE;
    }
}
