/*
 * Returns the single static GenerateSentencesResponseSerializer instance rather than building a
 * new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class GenerateSentencesResponseCompanion {


    public final KSerializer serializer() {
        return GenerateSentencesResponseSerializer.INSTANCE;
    }
}
