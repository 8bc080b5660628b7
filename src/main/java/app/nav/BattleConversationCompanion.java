/*
 * Returns the single shared BattleConversationSerializer as the serializer for BattleConversation.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class BattleConversationCompanion {

    public final KSerializer serializer() {
        return BattleConversationSerializer.INSTANCE;
    }
}
