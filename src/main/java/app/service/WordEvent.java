/*
 * Result subclass carrying one ExtractedWord. It equals another WordEvent only when the two words
 * are equal, and it hashes to the word's hash code. A null word makes hashCode throw
 * NullPointerException, and equals too, except when the object is compared with itself.
 */
package app.service;

public final class WordEvent extends Result {
    public final ExtractedWord word;

    public WordEvent(ExtractedWord word) {
        this.word = word;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WordEvent)) return false;
            WordEvent other = (WordEvent) obj;
            if (!this.word.equals(other.word)) return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.word.hashCode();
    }

    public final String toString() {
        return "WordEvent(word=" + this.word + ")";
    }
}
