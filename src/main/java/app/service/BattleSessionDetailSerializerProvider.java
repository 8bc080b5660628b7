/*
 * Returns the shared BattleSessionDetailSerializer.instance as this type's KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleSessionDetailSerializerProvider {
    public final KSerializer serializer() {
        return BattleSessionDetailSerializer.instance;
    }
}
