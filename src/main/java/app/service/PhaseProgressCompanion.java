/*
 * Returns the shared PhaseProgressSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class PhaseProgressCompanion {

    public final KSerializer serializer() {
        return PhaseProgressSerializer.INSTANCE;
    }
}
