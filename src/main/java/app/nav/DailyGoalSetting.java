/*
 * Defines DailyGoalSetting as a singleton with no state that serializes as an object. serializer()
 * reads an ObjectSerializer from a Lazy built with PUBLICATION mode and SerializerProvider(8).
 * initSerializer makes a new one per call without touching that Lazy.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class DailyGoalSetting implements x4.i_2 {
    public static final int $stable = 0;
    public static final DailyGoalSetting INSTANCE = new DailyGoalSetting();

    /**
     * The value is computed once, on the first getValue, and the cached result is returned after
     * that.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8));
    }

    private DailyGoalSetting() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * The serial name is the qualified class name, and no annotations are attached.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.DailyGoalSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<DailyGoalSetting> serializer() {
        return getCachedSerializer();
    }

    /**
     * The hash is constant because equals treats all DailyGoalSetting instances as equal.
     */
    @Override
    public int hashCode() {
        return -153913667;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DailyGoalSetting;
    }

    @Override
    public String toString() {
        return "DailyGoalSetting";
    }
}
