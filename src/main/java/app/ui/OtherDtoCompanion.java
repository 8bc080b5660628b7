/*
 * Supplies the serializer by returning the shared HighlightDtoSerializer.INSTANCE.
 */
package app.ui;

public final class OtherDtoCompanion {
    public final qc.a_2 serializer() {
        return HighlightDtoSerializer.INSTANCE;
    }
}
