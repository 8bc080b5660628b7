/*
 * Serves the shared AppUpdateManifestSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return AppUpdateManifestSerializer.INSTANCE;
    }
}
