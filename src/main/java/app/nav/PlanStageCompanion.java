package app.nav;

import kotlinx.serialization.KSerializer;

/**
 * Supplies StringClassifierSerializer.INSTANCE as the serializer from this companion.
 */
public final class PlanStageCompanion {

    public final KSerializer serializer() {
        return StringClassifierSerializer.INSTANCE;
    }
}
