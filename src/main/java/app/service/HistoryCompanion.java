/*
 * Serves the shared ManifestSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class HistoryCompanion {
    public final KSerializer serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
