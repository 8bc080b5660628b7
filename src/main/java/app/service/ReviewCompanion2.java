/*
 * Serves the shared GradePointSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class ReviewCompanion2 {
    public final KSerializer serializer() {
        return GradePointSerializer.INSTANCE;
    }
}
