/*
 * Gives callers the single WordToAddPayloadSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class WordToAddPayloadCompanion {
    public final qc.a_2 serializer() {
        return WordToAddPayloadSerializer.INSTANCE;
    }
}
