/*
 * Serves the shared DuplicateWordInfoSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class ExerciseCompanion {
    public final KSerializer serializer() {
        return DuplicateWordInfoSerializer.INSTANCE;
    }
}
