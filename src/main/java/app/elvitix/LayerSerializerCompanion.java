package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class LayerSerializerCompanion {
    /**
     * Returns the shared ElvitixLayerDefSerializer singleton; every call yields the same
     * instance.
     */
    public final KSerializer serializer() {
        return ElvitixLayerDefSerializer.INSTANCE;
    }
}
