/*
 * WordState case holding a key, equal to another WordDetailState whose key is equal.
 */
package app.battle;

public final class WordDetailState extends WordState {
    public final String key;

    public WordDetailState(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof WordDetailState) && this.key.equals(((WordDetailState) o).key);
    }

    @Override
    public final int hashCode() {
        // Hashes key alone, to stay consistent with equals.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "WordDetail(key=" + this.key + ")";
    }
}
