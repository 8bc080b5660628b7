/*
 * A Result variant that carries a total count and is compared, hashed and printed by that count
 * alone.
 */
package app.service;

import format.HashUtils;

public final class Done extends Result {
    public final int totalCount;

    public Done(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same class and the same count, so any other Result subtype is never
        // equal to this one.
        return (obj instanceof Done) && this.totalCount == ((Done) obj).totalCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalCount);
    }

    @Override
    public final String toString() {
        return HashUtils.wrap(this.totalCount, "Done(totalCount=", ")");
    }
}
