/*
 * Hands out the shared WeeklyReportDtoSerializer instance through serializer(), never creating
 * another.
 */
package app.ui;

public final class Companion {
    public final qc.a_2 serializer() {
        return WeeklyReportDtoSerializer.INSTANCE;
    }
}
