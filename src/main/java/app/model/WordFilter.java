/*
 * Picks the word books whose language codes match a given language string, comparing codes only
 * after normalizeWord has reduced both sides to a lowercased first segment. Matching tries each
 * book's language first, then its targetLanguage. Books with neither code serve as the fallback.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WordFilter {
    /**
     * Example: for key "en" and books with language "en", with no codes at all, and with language
     * "fr", the result is the "en" book followed by the one without codes. An empty key returns
     * the input list itself, not a copy.
     */
    public static List filterMatching(String word, List books) {
        books.getClass();
        word.getClass();
        String key = normalizeWord(word);
        if (key.length() == 0) {
            return books;
        }
        ArrayList primary = new ArrayList();
        for (Object book : books) {
            if (normalizeWord(((WordBook)book).language).equals(key)) {
                primary.add(book);
            }
        }
        if (!primary.isEmpty()) {
            ArrayList trailing = new ArrayList();
            for (Object book : books) {
                if (normalizeWord(((WordBook)book).language).length() == 0 && normalizeWord(((WordBook)book).targetLanguage).length() == 0) {
                    trailing.add(book);
                }
            }
            // primary matches followed by books without any language
            return gb.l_2.L(primary, trailing);
        }
        // Reached only when no book's language matches. Books without codes are not appended to
        // these matches.
        ArrayList secondary = new ArrayList();
        for (Object book : books) {
            if (normalizeWord(((WordBook)book).targetLanguage).equals(key)) {
                secondary.add(book);
            }
        }
        if (!secondary.isEmpty()) {
            return (List)secondary;
        }
        // Neither field matched, so only books with both codes empty remain, and the result can be
        // an empty list.
        ArrayList fallback = new ArrayList();
        for (Object book : books) {
            if (normalizeWord(((WordBook)book).language).length() == 0 && normalizeWord(((WordBook)book).targetLanguage).length() == 0) {
                fallback.add(book);
            }
        }
        return (List)fallback;
    }

    /**
     * A null input, or one that lowercases to an empty string, yields "". Lowercasing uses
     * Locale.ROOT, so the result does not vary with the device locale.
     */
    public static String normalizeWord(String word) {
        String trimmed;
        String lowercased;
        String normalized;
        if (word != null && (trimmed = cc.j_2.V(word).toString()) != null) {
            String it = trimmed;
            lowercased = it.toLowerCase(Locale.ROOT);
            lowercased.getClass();
        } else {
            lowercased = null;
        }
        if (lowercased == null) {
            lowercased = "";
        }
        if (lowercased.length() == 0) {
            return "";
        }
        normalized = cc.q_2.m(lowercased, "_", "-");
        // first segment before a '-'
        String firstOrNull = (String)gb.l_2.B(cc.j_2.P(normalized, new String[]{"-"}));
        if (firstOrNull == null) {
            // With no first segment, the whole normalized string is returned.
            return normalized;
        }
        return firstOrNull;
    }

    /**
     * Returns the WordBook serializer taken from its companion.
     */
    public final qc.a_2 serializer() {
        return (qc.a_2) WordBook.Companion.serializer();
    }
}
