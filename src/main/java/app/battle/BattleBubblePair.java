/*
 * Immutable value that pairs the skin for the other side's bubbles with the skin for the user's
 * own, compared, hashed and printed field by field.
 */
package app.battle;

public final class BattleBubblePair {

    public final BattleBubbleSkin other, mine;

    public BattleBubblePair(BattleBubbleSkin other, BattleBubbleSkin mine) {
        this.other = other;
        this.mine = mine;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise both skins must be non-null, because equals and
        // hashCode call methods on them.
        if (this != other) {
            if (other instanceof BattleBubblePair) {
                BattleBubblePair o = (BattleBubblePair) other;
                return this.other.equals(o.other) && mine.equals(o.mine);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The order of the two skins matters, so swapping them usually changes the hash.
        return other.hashCode() * 31 + mine.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("BattleBubblePair(other=");
        s.append(other);
        s.append(", mine=");
        s.append(mine);
        s.append(")");
        return s.toString();
    }
}
