/*
 * Returns the single static BattleJudgeSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleJudgeCompanion {


    public final KSerializer serializer() {
        return BattleJudgeSerializer.INSTANCE;
    }
}
