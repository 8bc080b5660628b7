/*
 * Serves the shared MarkUsedResponseSerializer instance as this companion's serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return MarkUsedResponseSerializer.INSTANCE;
    }
}
