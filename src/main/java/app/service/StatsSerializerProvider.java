/*
 * Supplies the shared AppUpdateEntrySerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class StatsSerializerProvider {
    public final KSerializer serializer() {
        return AppUpdateEntrySerializer.INSTANCE;
    }
}
