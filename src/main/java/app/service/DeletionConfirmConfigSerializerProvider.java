/*
 * Returns the shared DeletionConfirmConfigSerializer.INSTANCE as the KSerializer for this type.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DeletionConfirmConfigSerializerProvider {
    public final KSerializer serializer() {
        return DeletionConfirmConfigSerializer.INSTANCE;
    }
}
