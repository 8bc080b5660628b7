/*
 * Immutable value pairing a text piece with two flags, isSlot and spaced. equals compares all
 * three fields, hashCode combines the same three, and toString prints each of them.
 */
package app.error;

import app.runtime.RuntimeHelpers;

public final class PatternToken {
    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final String text;
    public final boolean isSlot;
    public final boolean spaced;

    public PatternToken(final String text, final boolean isSlot, final boolean spaced) {
        this.text = text;
        this.isSlot = isSlot;
        this.spaced = spaced;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this != o) {
            if(!(o instanceof PatternToken) || !this.text.equals(((PatternToken)o).text) || this.isSlot != ((PatternToken)o).isSlot || this.spaced != ((PatternToken)o).spaced) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 goes with isSlot into hashWithBoolean, and the hash of spaced is
        // added. Equal tokens therefore hash alike.
        return Boolean.hashCode(this.spaced) + (RuntimeHelpers.hashWithBoolean(this.text.hashCode() * 0x1F, 0x1F, this.isSlot));
    }

    @Override
    public final String toString() {
        return "PatternToken(text=" + this.text + ", isSlot=" + this.isSlot + ", spaced=" + this.spaced + ")";
    }
}
