/*
 * Returns the PatternExposureSerializer singleton, the serializer for pattern exposures.
 */
package app.model;

public final class PatternExposureCompanion {
    public final qc.a_2 serializer() {
        return PatternExposureSerializer.INSTANCE;
    }
}
