/*
 * A SettleState case that wraps a BattleSessionDTO, with equality, hashing and text form all
 * delegated to that session.
 */
package app.battle;

import app.service.BattleSessionDTO;

public final class ConversationState extends SettleState {
    public final BattleSessionDTO session;

    public ConversationState(BattleSessionDTO session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConversationState) {
            // Only another ConversationState can be equal, and two distinct instances match when
            // their sessions are equal.
            return this.session.equals(((ConversationState) obj).session);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, because both depend on the session alone.
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Conversation(session=" + this.session + ")";
    }
}
