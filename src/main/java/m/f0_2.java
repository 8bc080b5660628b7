package m;

/** R8's merged string helpers, with the members the project calls. */
public final class f0_2 {
    private f0_2() {}

    public static String k(String prefix, String value) {
        return prefix + value;
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
