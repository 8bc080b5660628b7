/*
 * Returns the WRTimeSlot serializer singleton, the same INSTANCE on every call.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class WRTimeSlotSerializers {
    public final KSerializer serializer() {
        return WRTimeSlotSerializer.INSTANCE;
    }
}
