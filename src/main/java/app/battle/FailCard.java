/*
 * Value type wrapping a card id. Equality, hash and describe all use only that id, so a null id
 * makes equals and hashCode throw.
 */
package app.battle;

import app.tasks.OverscrollUtils;

public final class FailCard extends BattleLabelSource {
    public final String cardId;

    public FailCard(String str) {
        this.cardId = str;
    }

    @Override
    public final String describe() {
        return this.cardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailCard) && this.cardId.equals(((FailCard) obj).cardId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cardId.hashCode();
    }

    @Override
    public final String toString() {
        return OverscrollUtils.concat3("FailCard(id=", this.cardId, ")");
    }
}
