/*
 * Stores one LanguageSection call's arguments when it is constructed and, when invoked with a
 * composer, calls LanguageSection again with them, so it must be built with the values of the call
 * it repeats.
 */
package app.dictionary;

import java.util.List;

/** R8's restart lambda of WordBookScreens.LanguageSection: recomposes it with the arguments it was skipped with. */
public final class LanguageSectionRestart implements ub.p_2 {
    public final app.model.SupportedLanguage supportedLanguage;
    public final List books;
    public final long textColor;
    public final ub.l_2 onBookClick;
    public final int changed;

    public LanguageSectionRestart(app.model.SupportedLanguage supportedLanguage, List books, long textColor, ub.l_2 onBookClick, int changed) {
        this.supportedLanguage = supportedLanguage;
        this.books = books;
        this.textColor = textColor;
        this.onBookClick = onBookClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // The stored flags get bit 0 set before the call, so 4 becomes 5; the second invoke
        // argument is ignored.
        WordBookScreens.LanguageSection(supportedLanguage, books, textColor, onBookClick, (y0.p_2) composer, y0.q_2.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
