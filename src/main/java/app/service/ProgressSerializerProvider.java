/*
 * Supplies the shared CoveredWordApiSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ProgressSerializerProvider {
    public final KSerializer serializer() {
        return CoveredWordApiSerializer.INSTANCE;
    }
}
