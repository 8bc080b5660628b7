/*
 * Supplies the serializer by returning the shared StatsOverviewDtoSerializer.INSTANCE.
 */
package app.ui;

public final class StatsOverviewDtoCompanion {
    public final qc.a_2 serializer() {
        return StatsOverviewDtoSerializer.INSTANCE;
    }
}
