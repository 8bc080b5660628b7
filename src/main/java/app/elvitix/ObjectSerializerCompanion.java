package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerCompanion {
    /**
     * Returns the shared ElvitixDefaultsSerializer singleton; every call yields the same
     * instance.
     */
    public final KSerializer serializer() {
        return ElvitixDefaultsSerializer.INSTANCE;
    }
}
