/*
 * Returns the RecordSerializer singleton as the serializer for records.
 */
package app.model;

public final class RecordCompanion {
    public final qc.a_2 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
