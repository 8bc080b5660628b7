/*
 * Returns the shared BattleSessionFlowSerializer instance instead of building a new serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class BattleSessionFlowCompanion {
    public final KSerializer serializer() {
        return BattleSessionFlowSerializer.INSTANCE;
    }
}
