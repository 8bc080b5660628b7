/*
 * Hands out the single shared serializer instance for BattleChallengeSessions values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleChallengeSessionsCompanion {

    public final KSerializer serializer() {
        return BattleChallengeSessionsSerializer.INSTANCE;
    }
}
