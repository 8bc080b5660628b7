/*
 * Returns the shared TTSVoiceMapResponseSerializer.INSTANCE as this type's KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class TTSVoiceMapResponseSerializerProvider {
    public final KSerializer serializer() {
        return TTSVoiceMapResponseSerializer.INSTANCE;
    }
}
