/*
 * Returns the LearningStageSerializer singleton, the serializer for learning stages.
 */
package app.model;

public final class LearningStageCompanion {
    public final qc.a_2 serializer() {
        return LearningStageSerializer.INSTANCE;
    }
}
