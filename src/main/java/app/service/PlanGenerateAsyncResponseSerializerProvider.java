/*
 * Returns the shared PlanGenerateAsyncResponseSerializer.INSTANCE as the KSerializer for this
 * type.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class PlanGenerateAsyncResponseSerializerProvider {
    public final KSerializer serializer() {
        return PlanGenerateAsyncResponseSerializer.INSTANCE;
    }
}
