package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class ElvitixLayerSerializerCompanion {
    /**
     * Returns the ElvitixLayerSerializer singleton, which reads and writes ElvitixLayerFragment.
     */
    public final KSerializer serializer() {
        return ElvitixLayerSerializer.INSTANCE;
    }
}
