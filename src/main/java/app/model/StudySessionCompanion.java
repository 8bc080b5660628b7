/*
 * Returns the StudySessionSerializer singleton, the serializer for study sessions.
 */
package app.model;

public final class StudySessionCompanion {
    public final qc.a_2 serializer() {
        return StudySessionSerializer.INSTANCE;
    }
}
