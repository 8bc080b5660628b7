/*
 * Supplies the shared PatternsWordbookResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class PhraseSerializerProvider {
    public final KSerializer serializer() {
        return PatternsWordbookResponseSerializer.INSTANCE;
    }
}
