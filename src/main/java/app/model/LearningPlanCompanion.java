/*
 * Returns the LearningPlanSerializer singleton, the serializer for learning plans.
 */
package app.model;

public final class LearningPlanCompanion {
    public final qc.a_2 serializer() {
        return LearningPlanSerializer.INSTANCE;
    }
}
