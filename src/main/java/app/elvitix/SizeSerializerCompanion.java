package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class SizeSerializerCompanion {
    /**
     * Returns the shared ElvitixLayerSlotSerializer singleton; every call yields the same
     * instance.
     */
    public final KSerializer serializer() {
        return ElvitixLayerSlotSerializer.INSTANCE;
    }
}
