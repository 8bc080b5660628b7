/*
 * Returns BatchGenerateSentencesResponseSerializer.INSTANCE so callers can get the KSerializer for
 * that response.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BatchGenerateSentencesResponseCompanion {
    public final KSerializer serializer() {
        return BatchGenerateSentencesResponseSerializer.INSTANCE;
    }
}
