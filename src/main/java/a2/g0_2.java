package a2;

/** R8's merged string helpers, with the members the project calls. */
public final class g0_2 {
    private g0_2() {
    }

    /** A new icon path: moveTo(x, y), then lineTo(toX, toY) (IntakeChannels' Filled.Description: M14,2 H6). */
    public static j7.g_2 f(float x, float y, float toX, float toY) {
        j7.g_2 path = new j7.g_2(1);
        path.I(x, y);
        path.G(toX, toY);
        return path;
    }

    /** An icon path's two lineTo steps, then close (WordbookScreenContent2's list icon: V5 H7 z). */
    public static void q(j7.g_2 path, float x1, float y1, float x2, float y2) {
        path.G(x1, y1);
        path.G(x2, y2);
        path.j();
    }

    /** A builder started with five pieces of a data class toString. */
    public static StringBuilder m(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** One step of a data class hashCode over a list: (hash of list + hash) * multiplier. */
    public static int c(int hash, int multiplier, java.util.List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static void s(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String k(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** True when text, lower-cased in locale, equals expected. */
    public static boolean t(String text, java.util.Locale locale, String expected) {
        return text.toLowerCase(locale).equals(expected);
    }

    /** prefix followed by the number, e.g. h(12, "unknown_") is "unknown_12". */
    public static String h(int value, String prefix) {
        return prefix + value;
    }

    /** The ARGB colour at the given alpha, computed inside a replace group with that key (the light-theme side of a lightOrDark pair). */
    public static long e(float alpha, int key, long argb, y0.p_2 composer) {
        composer.startReplaceGroup(key);
        long color = app.shims.UiShims.colorWithAlpha(alpha, u1.e0_2.d(argb));
        composer.endReplaceGroup();
        return color;
    }
}
