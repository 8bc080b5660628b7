/*
 * Gives callers the single SentenceSupplementDtoSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class SentenceSupplementDtoCompanion {
    public final qc.a_2 serializer() {
        return SentenceSupplementDtoSerializer.INSTANCE;
    }
}
