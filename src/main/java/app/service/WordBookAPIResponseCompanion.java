/*
 * Gives callers the single WordBookAPIResponseSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class WordBookAPIResponseCompanion {
    public final qc.a_2 serializer() {
        return WordBookAPIResponseSerializer.INSTANCE;
    }
}
