/*
 * Pairs one language with its list of books as a value type whose equality and hash use both
 * fields.
 */
package app.dictionary;

import app.model.SupportedLanguage;

import java.util.List;

public final class LanguageBookGroup {

    public final SupportedLanguage language;

    public final List books;

    public LanguageBookGroup(final SupportedLanguage language, final List list) {
        this.language = language;
        this.books = list;
    }

    /**
     * Books compare with List.equals, so the same books in a different order make two groups
     * unequal; a null field throws NullPointerException here.
     */
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof LanguageBookGroup) {
            final LanguageBookGroup languagebookgroup = (LanguageBookGroup) obj;
            if (this.language.equals(languagebookgroup.language) && this.books.equals(languagebookgroup.books))
                return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes language.hashCode() * 31 + books.hashCode().
        return this.books.hashCode() + this.language.hashCode() * 31;
    }

    public final String toString() {
        return "LanguageBookGroup(language=" + this.language + ", books=" + this.books + ")";
    }
}
