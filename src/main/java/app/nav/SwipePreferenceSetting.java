/*
 * A singleton destination with no fields; its cached serializer comes from a kotlin.Lazy whose
 * value is produced by StartupTaskInvoker(9), and every SwipePreferenceSetting compares equal.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class SwipePreferenceSetting implements x4.i_2 {
    public static final int STABLE = 0;
    public static final SwipePreferenceSetting INSTANCE = new SwipePreferenceSetting();
    private static final kotlin.Lazy lazySerializer;

    private SwipePreferenceSetting() {
    }

    public static qc.a_2 newSerializer() {
        return buildSerializer();
    }

    /**
     * Builds a new uc.v_2 on each call, separate from the cached one that serializer() returns.
     */
    private static final qc.a_2 buildSerializer() {
        return new uc.v_2("com.evvetec.app.nav.SwipePreferenceSetting", INSTANCE, new Annotation[0]);
    }

    private final qc.a_2 cachedSerializer() {
        // The cast throws ClassCastException if the Lazy yields something that is not a qc.a_2.
        return (qc.a_2) lazySerializer.getValue();
    }

    public final qc.a_2 serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipePreferenceSetting)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 160582900;
    }

    @Override
    public String toString() {
        return "SwipePreferenceSetting";
    }

    static {
        StartupTaskInvoker swipePreferenceSettingSupplier = new StartupTaskInvoker(9);
        // PUBLICATION mode keeps only the first computed value, even if several threads initialise
        // it at once.
        kotlin.Lazy lazyValue = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, swipePreferenceSettingSupplier);
        lazySerializer = lazyValue;
    }
}
