/*
 * Its serializer() returns the shared ScenarioCreateResponseSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerProvider {
    public final KSerializer serializer() {
        return ScenarioCreateResponseSerializer.INSTANCE;
    }
}
