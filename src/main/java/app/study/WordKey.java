/*
 * Chat item identified only by a key string: two WordKey objects are equal and hash alike exactly
 * when their keys are equal.
 */
package app.study;

public final class WordKey extends ChatItem {
    public final String key;

    /**
     * The key must not be null, because equals and hashCode call methods on it.
     */
    public WordKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordKey)) {
            return false;
        }
        if (!this.key.equals(((WordKey) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return r.o_2.h("WordKey(key=", this.key, ")");
    }
}
