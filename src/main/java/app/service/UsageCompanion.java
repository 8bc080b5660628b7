/*
 * Serves the shared SurveysActiveResponseSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class UsageCompanion {
    public final KSerializer serializer() {
        return SurveysActiveResponseSerializer.INSTANCE;
    }
}
