/*
 * Defines ScenarioSetting as a field-less singleton that is serialized as an object. serializer()
 * returns an ObjectSerializer kept in a Lazy, which is built with PUBLICATION mode from
 * StartupTaskInvoker(8). initSerializer creates another one per call.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ScenarioSetting implements x4.i_2 {
    public static final int $stable = 0;
    public static final ScenarioSetting INSTANCE = new ScenarioSetting();

    /**
     * The serializer is produced on the first getValue and the same value is handed back
     * afterwards.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(8));
    }

    private ScenarioSetting() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * Uses the qualified class name as the serial name, with no annotations.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.ScenarioSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<ScenarioSetting> serializer() {
        return getCachedSerializer();
    }

    /**
     * A constant hash, consistent with equals, which holds for any two ScenarioSetting instances.
     */
    @Override
    public int hashCode() {
        return 770778791;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ScenarioSetting;
    }

    @Override
    public String toString() {
        return "ScenarioSetting";
    }
}
