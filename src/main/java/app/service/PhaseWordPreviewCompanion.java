package app.service;

import kotlinx.serialization.KSerializer;

public final class PhaseWordPreviewCompanion {


    /**
     * Returns the shared PhaseWordPreview serializer, not a new instance.
     */
    public final KSerializer serializer() {
        return PhaseWordPreviewSerializer.instance;
    }
}
