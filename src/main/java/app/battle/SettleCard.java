/*
 * A BattleLabelSource that uses its id as its label and carries whether the rounds ran out.
 * Equality and hashing cover both fields.
 */
package app.battle;

public final class SettleCard extends BattleLabelSource {
    public final String id;
    public final boolean roundsExhausted;

    public SettleCard(String id, boolean roundsExhausted) {
        this.id = id;
        this.roundsExhausted = roundsExhausted;
    }

    @Override
    public String describe() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettleCard)) {
            return false;
        }
        SettleCard settleCard = (SettleCard) other;
        return this.id.equals(settleCard.id) && this.roundsExhausted == settleCard.roundsExhausted;
    }

    public int hashCode() {
        // Example: an id hash of 10 with roundsExhausted true gives Boolean.hashCode(true) + 310.
        return Boolean.hashCode(this.roundsExhausted) + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SettleCard(id=" + this.id + ", roundsExhausted=" + this.roundsExhausted + ")";
    }
}
