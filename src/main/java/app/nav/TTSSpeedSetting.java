/*
 * Defines TTSSpeedSetting as a stateless singleton that serializes as an object with no fields.
 * Its ObjectSerializer sits in a Lazy made with PUBLICATION mode from StartupTaskInvoker(11), and
 * serializer() returns it. initSerializer always builds a new one.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class TTSSpeedSetting implements x4.i_2 {
    public static final int $stable = 0;
    public static final TTSSpeedSetting INSTANCE = new TTSSpeedSetting();

    /**
     * Filled in on the first getValue and reused by later calls.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(11));
    }

    private TTSSpeedSetting() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * The serial name is the fully qualified class name, and the annotation array is empty.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.TTSSpeedSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<TTSSpeedSetting> serializer() {
        return getCachedSerializer();
    }

    /**
     * The hash never changes, matching equals, which treats all TTSSpeedSetting instances as
     * equal.
     */
    @Override
    public int hashCode() {
        return 1086843811;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TTSSpeedSetting;
    }

    @Override
    public String toString() {
        return "TTSSpeedSetting";
    }
}
