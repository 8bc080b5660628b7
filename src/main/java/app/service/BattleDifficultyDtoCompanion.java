/*
 * Returns the single static BattleDifficultyDtoSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleDifficultyDtoCompanion {


    public final KSerializer serializer() {
        return BattleDifficultyDtoSerializer.INSTANCE;
    }
}
