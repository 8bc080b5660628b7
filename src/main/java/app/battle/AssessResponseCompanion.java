/*
 * Hands out the shared AssessResponseSerializer instance, so every call returns the same object.
 */
package app.battle;

public final class AssessResponseCompanion {
    public final qc.a_2 serializer() {
        return AssessResponseSerializer.INSTANCE;
    }
}
