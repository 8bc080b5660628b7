/*
 * Supplies the shared BattleSettleDtoSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class WordSerializerProvider {
    public final KSerializer serializer() {
        return BattleSettleDtoSerializer.INSTANCE;
    }
}
