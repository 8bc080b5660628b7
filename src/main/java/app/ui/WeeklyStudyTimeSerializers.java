/*
 * Returns the WeeklyStudyTime serializer singleton, the same INSTANCE on every call.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class WeeklyStudyTimeSerializers {
    public final KSerializer serializer() {
        return WeeklyStudyTimeSerializer.INSTANCE;
    }
}
