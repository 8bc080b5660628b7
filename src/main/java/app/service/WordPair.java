/*
 * Immutable pair of a word and its meaning; the constructor takes the word first, then the
 * meaning, and neither may be null.
 */
package app.service;

import java.util.Objects;

public final class WordPair {
    public final String meaning;
    public final String word;

    public WordPair(String str, String str2) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        this.word = str;
        this.meaning = str2;
    }
}
