/*
 * Returns WeeklyReportSceneDTOSerializer.INSTANCE from serializer() on every call.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class ForecastSnapshotSerializers {
    public final KSerializer serializer() {
        return WeeklyReportSceneDTOSerializer.INSTANCE;
    }
}
