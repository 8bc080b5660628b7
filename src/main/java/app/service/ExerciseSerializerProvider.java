/*
 * Supplies the shared VocabScanWordSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ExerciseSerializerProvider {
    public final KSerializer serializer() {
        return VocabScanWordSerializer.INSTANCE;
    }
}
