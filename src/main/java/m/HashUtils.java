package m;

/** R8's merged helpers, with the members the project calls. */
public final class HashUtils {
    private HashUtils() {}

    /** One step of a data class hashCode for a boolean field: (hash of value + hash) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** track(event, mapOf(key to value)): one analytics event with one property. */
    public static void logEvent(String key, String value, String event) {
        app.service.AnalyticsTracker.track(event, java.util.Collections.singletonMap(key, value));
    }

    /** logEvent under the name ViewModelAction calls it. */
    public static void trackWithProperty(String key, String value, String event) {
        logEvent(key, value, event);
    }

    /** Adds text lowercased in locale to list (a mapping loop's body). */
    public static void addLowercase(String text, java.util.Locale locale, java.util.List list) {
        list.add(text.toLowerCase(locale));
    }

    /** One step of a data class hashCode for an int field: (value + hash) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** The else branch of an exhaustive when inside a composable, as f0_2.i. */
    public static RuntimeException unreachableBranch(y0.p_2 composer, int key, boolean changed) {
        return f0_2.i(composer, key, changed);
    }

    /** One step of a data class hashCode for a float field, as m.f0_2.a. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return f0_2.a(value, hash, multiplier);
    }
}
