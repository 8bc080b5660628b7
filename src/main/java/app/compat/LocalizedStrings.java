package app.compat;

import app.language.LanguageManager;
import app.language.StringLookup;
import app.res.ResourceCache;
import java.util.Locale;

/**
 * Context-less localized string access.
 *
 * Delegates to [StringLookup] for the lookup and [LanguageManager] for the active language tag.
 */
public abstract class LocalizedStrings {

    public static ResourceCache fallbackHandler;

    /**
     * Get a localized string by key name in the active language.
     */
    public static final String getString(String key) {
        return StringLookup.lookupString(key, LanguageManager.languageState.getValue());
    }

    /** getString under the name most callers use. */
    public static final String get(String key) {
        return getString(key);
    }

    /**
     * Get a localized string with format arguments. If formatting fails, the unformatted
     * string is returned.
     */
    /** get and formatString under the names the completion screen calls them (text, format). */
    public static final String text(String key) {
        return get(key);
    }

    public static final String format(String key, Object... args) {
        return formatString(key, args);
    }

    public static final String formatString(String key, Object... args) {
        String template = StringLookup.lookupString(key, LanguageManager.languageState.getValue());
        // With no arguments the template is returned as is, so a literal '%' in it is never
        // interpreted.
        if (args.length == 0) {
            return template;
        }
        // Arguments are formatted with the active language's locale, so numbers follow that
        // language.
        Locale locale = LanguageManager.getLocale();
        try {
            String formatTemplate = StringLookup.formatTemplate(template);
            return String.format(locale, formatTemplate, args);
        } catch (IllegalArgumentException e) {
            return template;
        }
    }

    /**
     * Get a localized string for a specific language without changing the active language.
     */
    public static final String getStringForLocale(String key, String language) {
        return StringLookup.lookupString(key, LanguageManager.normalizeLanguageTag(language));
    }

    /**
     * Format a localized string for a specific language. If formatting fails, the
     * unformatted string is returned.
     */
    public static final String formatStringForLocale(String key, String language, Object... args) {
        // The tag is normalized once, so the lookup and the locale use the same language.
        String normalizedLang = LanguageManager.normalizeLanguageTag(language);
        String template = StringLookup.lookupString(key, normalizedLang);
        if (args.length == 0) {
            return template;
        }
        Locale locale = LanguageManager.toLocale(normalizedLang);
        try {
            String formatTemplate = StringLookup.formatTemplate(template);
            return String.format(locale, formatTemplate, args);
        } catch (IllegalArgumentException e) {
            return template;
        }
    }
}
