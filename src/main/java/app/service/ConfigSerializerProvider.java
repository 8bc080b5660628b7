/*
 * Supplies the shared ScenariosListResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return ScenariosListResponseSerializer.INSTANCE;
    }
}
