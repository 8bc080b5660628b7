/*
 * Its serializer() returns the shared PlanGenerationStatusResponseSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class MarkUsedSerializerProvider {
    public final KSerializer serializer() {
        return PlanGenerationStatusResponseSerializer.INSTANCE;
    }
}
