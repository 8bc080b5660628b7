package m;

/** R8's merged helpers, with the members the project calls. */
public final class HashUtils {
    private HashUtils() {}

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
