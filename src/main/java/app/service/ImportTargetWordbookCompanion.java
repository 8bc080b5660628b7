/*
 * Gives kotlinx.serialization the shared ImportTargetWordbookSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ImportTargetWordbookCompanion {
    public final KSerializer serializer() {
        return ImportTargetWordbookSerializer.INSTANCE;
    }
}
