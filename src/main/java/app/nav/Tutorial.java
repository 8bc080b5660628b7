/*
 * Fieldless serializable singleton: INSTANCE is the sole object the private constructor permits
 * here, getSerializerLazy casts the lazily created value to the typed serializer, and equality
 * treats every object of this class as the same.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Tutorial implements x4.i_2 {

    public static final Tutorial INSTANCE = new Tutorial();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // Under PUBLICATION racing first calls may each run the initializer; only the first result
        // is kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(16));
    }

    private Tutorial() {
    }

    private final KSerializer<Tutorial> getSerializerLazy() {
        return (KSerializer<Tutorial>) serializerLazy.getValue();
    }

    /**
     * Public static bridge that lets other classes call the private factory.
     */
    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<Tutorial> _init_$lambda$0() {
        return new ObjectSerializer<>("com.evvetec.app.nav.Tutorial", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<Tutorial> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Tutorial);
    }

    public int hashCode() {
        return 1031520055;
    }

    public String toString() {
        return "Tutorial";
    }
}
