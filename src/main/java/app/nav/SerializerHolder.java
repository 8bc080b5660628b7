/*
 * Returns the shared PlanGeneratingSerializer instance used for PlanGenerating values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer<PlanGenerating> serializer() {
        return PlanGeneratingSerializer.INSTANCE;
    }
}
