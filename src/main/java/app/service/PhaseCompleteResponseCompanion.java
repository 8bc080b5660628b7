/*
 * Gives callers the single PhaseCompleteResponseSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class PhaseCompleteResponseCompanion {
    public final qc.a_2 serializer() {
        return PhaseCompleteResponseSerializer.INSTANCE;
    }
}
