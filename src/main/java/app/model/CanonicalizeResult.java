/*
 * Immutable result of StreakCalculator.updateStatistics: the record kept for a day, the other
 * records that were passed in, and whether the kept record was altered or duplicates exist.
 * Equality covers all three fields.
 */
package app.model;

import a2.StringBuilderUtils;

import java.util.List;

public final class CanonicalizeResult {
    /**
     * Entries after the primary, held by reference, so equality and hashing follow this list's
     * contents.
     */
    public final List duplicates;
    public final DailyStatistics primary;
    /**
     * True if any field of primary was overwritten or if duplicates is non-empty.
     */
    public final boolean changed;

    public CanonicalizeResult(DailyStatistics primary, List duplicates, boolean changed) {
        this.primary = primary;
        this.duplicates = duplicates;
        this.changed = changed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CanonicalizeResult) {
            if (this.primary.equals(((CanonicalizeResult)other).primary) && this.duplicates.equals(((CanonicalizeResult)other).duplicates) && this.changed == ((CanonicalizeResult)other).changed) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes primary's hash, multiplied by 31, with the duplicates list through
        // combineHashList, then adds the hash of changed, so equal results hash alike.
        return Boolean.hashCode(this.changed) + StringBuilderUtils.combineHashList(this.primary.hashCode() * 31, 31, this.duplicates);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CanonicalizeResult(primary=").append(this.primary).append(", duplicates=").append(this.duplicates).append(", changed=").append(this.changed).append(")");
        return sb.toString();
    }
}
