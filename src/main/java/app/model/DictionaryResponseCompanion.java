/*
 * Returns the DictionaryResponseSerializer singleton, the serializer for dictionary responses.
 */
package app.model;

public final class DictionaryResponseCompanion {
    public final qc.a_2 serializer() {
        return DictionaryResponseSerializer.INSTANCE;
    }
}
