/*
 * Gives out the single shared BattleResultSerializer instance for BattleResult values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class BattleResultCompanion {

    public final KSerializer<BattleResult> serializer() {
        return BattleResultSerializer.INSTANCE;
    }
}
