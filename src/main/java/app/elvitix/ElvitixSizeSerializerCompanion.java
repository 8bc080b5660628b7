package app.elvitix;

import kotlinx.serialization.KSerializer;

public final class ElvitixSizeSerializerCompanion {
    /**
     * Returns the ElvitixSizeSerializer singleton; ElvitixSize.Companion exposes it through
     * this.
     */
    public final KSerializer serializer() {
        return ElvitixSizeSerializer.INSTANCE;
    }
}
