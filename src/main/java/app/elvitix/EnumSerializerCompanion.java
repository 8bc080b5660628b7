package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class EnumSerializerCompanion {
    /**
     * Returns the shared ElvitixSelectionSlotDefSerializer singleton; every call yields the same
     * instance.
     */
    public final KSerializer serializer() {
        return ElvitixSelectionSlotDefSerializer.INSTANCE;
    }
}
