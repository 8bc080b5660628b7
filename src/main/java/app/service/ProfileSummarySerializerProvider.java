/*
 * Supplies the shared PlanGenerateResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ProfileSummarySerializerProvider {
    public final KSerializer serializer() {
        return PlanGenerateResponseSerializer.INSTANCE;
    }
}
