/*
 * Returns the shared PlanDisplaySerializer instance as PlanDisplay's serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class PlanDisplayCompanion {

    public final KSerializer serializer() {
        return PlanDisplaySerializer.INSTANCE;
    }
}
