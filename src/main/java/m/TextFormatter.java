package m;

/** R8's outlined string concatenation. */
public final class TextFormatter {
    private TextFormatter() {}

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** (acc + hash(value)) * factor: one step of a data class's hashCode. */
    public static int mixHash(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
