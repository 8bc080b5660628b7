/*
 * Returns the single shared ForecastSnapshotSerializer.INSTANCE as the serializer on every call.
 */
package app.ui;

public final class HighlightCompanion {
    public final qc.a_2 serializer() {
        return ForecastSnapshotSerializer.INSTANCE;
    }
}
