/*
 * Supplies the shared GoalAnalysisSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerProvider {
    public final KSerializer serializer() {
        return GoalAnalysisSerializer.INSTANCE;
    }
}
