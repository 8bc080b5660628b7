/*
 * Returns the single static BattleReviewDTOSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class StateMapping {


    public final KSerializer serializer() {
        return BattleReviewDTOSerializer.INSTANCE;
    }
}
