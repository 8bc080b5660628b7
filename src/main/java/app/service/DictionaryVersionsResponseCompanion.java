/*
 * Exposes the shared DictionaryVersionsResponseSerializer instance for kotlinx.serialization
 * encoding and decoding.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DictionaryVersionsResponseCompanion {
    public final KSerializer serializer() {
        return DictionaryVersionsResponseSerializer.INSTANCE;
    }
}
