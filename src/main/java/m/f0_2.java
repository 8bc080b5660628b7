package m;

/** R8's merged string helpers, with the members the project calls. */
public final class f0_2 {
    private f0_2() {}

    /** One step of a data class hashCode: (hash of value + hash) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data class hashCode over a String: (hash of value + hash) * multiplier. */
    public static int d(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** One step of a data class hashCode for a float field. */
    public static int a(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data class hashCode for a long field, with the running hash first. */
    public static int c(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** The same step for a boolean field. */
    public static int e(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String k(String prefix, String value) {
        return prefix + value;
    }

    public static StringBuilder p(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /** Ends a group and the two layout nodes around it (a row's forEach inside its row inside a box). */
    public static void A(y0.p_2 composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }

    /** Logs an analytics event with one property. */
    public static void x(String key, Object value, String event) {
        app.service.AnalyticsTracker.track(event, java.util.Collections.singletonMap(key, value));
    }

    /** Resuming a suspended collect of a flow that never ends: the result's failure is rethrown, else kotlin's Nothing exception. */
    public static RuntimeException g(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }

    /** The else branch of an exhaustive when inside a composable: closes the branch's group and returns the error to throw. */
    public static RuntimeException i(y0.p_2 composer, int key, boolean changed) {
        composer.f0(key);
        composer.r(changed);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A remembered Int state's first value: mutableIntStateOf(value), stored in the composer's slot. */
    public static androidx.compose.runtime.MutableIntState w(int value, y0.p_2 composer) {
        androidx.compose.runtime.MutableIntState state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
        composer.o0(state);
        return state;
    }

    /** R8's string outline of a data class toString with two fields. */
    public static String m(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
