package app.util;

/** R8's merged hash and event helpers, with the members the project calls. */
public final class HashUtils {
    private HashUtils() {}

    /** One step of a data class hashCode for an int field: (hash of value + hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** The same step for a float field. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** combineHash(float, ...) under the name other callers use. */
    public static int combine(float value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** The else branch of an exhaustive when inside a composable, as m.f0_2.i. */
    public static RuntimeException illegalState(y0.p_2 composer, int key, boolean changed) {
        return m.f0_2.i(composer, key, changed);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** track(event, mapOf(key to value)): one analytics event with one property. */
    public static void trackEvent(String key, String value, String event) {
        app.service.AnalyticsTracker.track(event, java.util.Collections.singletonMap(key, value));
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
