/*
 * Supplies WeeklyReportTimeOfDaySerializer.INSTANCE as the serializer, returning that same shared
 * object on every call.
 */
package app.ui;

public final class EntryCompanion {
    public final qc.a_2 serializer() {
        return WeeklyReportTimeOfDaySerializer.INSTANCE;
    }
}
