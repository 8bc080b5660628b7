package m;

/** R8's outlined string concatenation. */
public final class TextFormatter {
    private TextFormatter() {}

    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
