package textutil;

import java.util.Locale;

/** R8's outline of a lowercase comparison: text.lowercase(locale) == other. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean equalsLowercase(String text, Locale locale, String other) {
        return text.toLowerCase(locale).equals(other);
    }
}
