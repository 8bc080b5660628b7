/*
 * Gives kotlinx.serialization the shared PlanDetailFromServerSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class PlanDetailFromServerCompanion {
    public final KSerializer serializer() {
        return PlanDetailFromServerSerializer.INSTANCE;
    }
}
