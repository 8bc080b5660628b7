package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class ListSerializerCompanion {
    /**
     * Returns the shared ElvitixTemplateSerializer singleton; every call yields the same
     * instance.
     */
    public final KSerializer serializer() {
        return ElvitixTemplateSerializer.INSTANCE;
    }
}
