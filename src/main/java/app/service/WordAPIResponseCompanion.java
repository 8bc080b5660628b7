/*
 * Returns WordAPIResponseSerializer.INSTANCE as the KSerializer for WordAPIResponse values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class WordAPIResponseCompanion {
    public final KSerializer serializer() {
        return WordAPIResponseSerializer.INSTANCE;
    }
}
