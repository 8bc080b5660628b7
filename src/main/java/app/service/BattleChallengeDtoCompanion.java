/*
 * Hands out the single shared serializer instance for BattleChallengeDto values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleChallengeDtoCompanion {

    public final KSerializer serializer() {
        return BattleChallengeDtoSerializer.INSTANCE;
    }
}
