/*
 * Returns the shared BattleFreeQuotaSerializer.INSTANCE as this type's KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleFreeQuotaSerializerProvider {
    public final KSerializer serializer() {
        return BattleFreeQuotaSerializer.INSTANCE;
    }
}
