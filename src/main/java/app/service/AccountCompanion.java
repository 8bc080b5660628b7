/*
 * Serves the shared ExtractedWordSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class AccountCompanion {
    public final KSerializer serializer() {
        return ExtractedWordSerializer.INSTANCE;
    }
}
