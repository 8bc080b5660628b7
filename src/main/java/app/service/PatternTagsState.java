/*
 * Immutable snapshot of a version string, a count and a syncedAt long, with value equality over
 * all three.
 */
package app.service;

public final class PatternTagsState {


    public final String version;
    public final int count;
    public final long syncedAt;


    /**
     * The parameter order is count, syncedAt, version, which differs from the field order, so
     * positional callers must follow it.
     */
    public PatternTagsState(int count, long syncedAt, String version) {
        this.version = version;
        this.count = count;
        this.syncedAt = syncedAt;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PatternTagsState) {
            PatternTagsState state = (PatternTagsState) other;
            // version must be non-null, because both equals and hashCode call methods on it.
            return version.equals(state.version) && count == state.count && syncedAt == state.syncedAt;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        int result = version.hashCode() * 31;
        result = (Integer.hashCode(count) + result) * 31;
        return Long.hashCode(syncedAt) + result;
    }


    @Override
    public final String toString() {
        return "PatternTagsState(version=" + version + ", count=" + count + ", syncedAt=" + syncedAt + ")";
    }
}
