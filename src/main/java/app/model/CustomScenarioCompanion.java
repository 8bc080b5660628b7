/*
 * Returns the CustomScenarioSerializer singleton as the serializer for custom scenarios.
 */
package app.model;

public final class CustomScenarioCompanion {
    public final qc.a_2 serializer() {
        return CustomScenarioSerializer.INSTANCE;
    }
}
