/*
 * Returns the shared SystemDictionarySerializer instance for kotlinx.serialization to use.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SystemDictionaryCompanion {
    public final KSerializer serializer() {
        return SystemDictionarySerializer.INSTANCE;
    }
}
