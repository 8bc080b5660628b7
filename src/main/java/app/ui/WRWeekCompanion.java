/*
 * Returns the shared WRWeekSerializer instance used for weekly report serialization.
 */
package app.ui;

import qc.KSerializer;

public final class WRWeekCompanion {
    public final KSerializer serializer() {
        return WRWeekSerializer.INSTANCE;
    }
}
