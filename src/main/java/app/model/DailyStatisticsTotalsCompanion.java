/*
 * Returns the DailyStatisticsTotalsSerializer singleton as the serializer for daily totals.
 */
package app.model;

public final class DailyStatisticsTotalsCompanion {
    public final qc.a_2 serializer() {
        return DailyStatisticsTotalsSerializer.INSTANCE;
    }
}
