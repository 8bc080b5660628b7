/*
 * Returns the PatternSightingSerializer singleton, the serializer for pattern sightings.
 */
package app.model;

public final class PatternSightingCompanion {
    public final qc.a_2 serializer() {
        return PatternSightingSerializer.INSTANCE;
    }
}
