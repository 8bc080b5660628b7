package r;

/** R8's merged hash and string-building helpers, with the members the project calls. */
public final class o_2 {
    private o_2() {}

    /** One step of a data class hashCode: (hash of value + hash) * multiplier. */
    public static int a(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static String i(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void y(StringBuilder builder, int first, String middle, int second, String suffix) {
        builder.append(first).append(middle).append(second).append(suffix);
    }
}
