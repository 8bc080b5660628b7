/*
 * Returns BattleOpeningMessageDTOSerializer.INSTANCE as the KSerializer for
 * BattleOpeningMessageDTO values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleOpeningMessageDTOCompanion {
    public final KSerializer serializer() {
        return BattleOpeningMessageDTOSerializer.INSTANCE;
    }
}
