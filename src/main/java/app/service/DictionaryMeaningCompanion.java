/*
 * Hands out the single shared serializer instance for DictionaryMeaning values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DictionaryMeaningCompanion {

    public final KSerializer serializer() {
        return DictionaryMeaningSerializer.INSTANCE;
    }
}
