/*
 * Returns the shared ScenarioUpdateResponseSerializer.INSTANCE as the KSerializer for this type.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ScenarioUpdateResponseSerializerProvider {
    public final KSerializer serializer() {
        return ScenarioUpdateResponseSerializer.INSTANCE;
    }
}
