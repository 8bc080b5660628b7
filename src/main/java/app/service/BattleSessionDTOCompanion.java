/*
 * Returns the shared BattleSessionDTOSerializer instance used by kotlinx.serialization.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleSessionDTOCompanion {
    public final KSerializer serializer() {
        return BattleSessionDTOSerializer.instance;
    }
}
