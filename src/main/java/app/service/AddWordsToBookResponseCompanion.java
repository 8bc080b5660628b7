/*
 * Hands out the single AddWordsToBookResponseSerializer.INSTANCE from serializer() and never
 * builds a new one.
 */
package app.service;

public final class AddWordsToBookResponseCompanion {
    public final qc.a_2 serializer() {
        return AddWordsToBookResponseSerializer.INSTANCE;
    }
}
