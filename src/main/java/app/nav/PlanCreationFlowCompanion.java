/*
 * Returns the shared PlanCreationFlowSerializer instance as PlanCreationFlow's serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class PlanCreationFlowCompanion {

    public final KSerializer serializer() {
        return PlanCreationFlowSerializer.INSTANCE;
    }
}
