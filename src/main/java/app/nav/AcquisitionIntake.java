/*
 * Fieldless serializable singleton: only INSTANCE is built, getSerializerLazy casts the lazily
 * computed value to the typed serializer, and equals, hashCode and toString are constant so every
 * reference compares and prints alike.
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
public final class AcquisitionIntake implements x4.i_2 {

    public static final AcquisitionIntake INSTANCE = new AcquisitionIntake();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // Racing first calls may each run the provider under PUBLICATION, but all callers see the
        // first value published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(3));
    }

    private AcquisitionIntake() {
    }

    private final KSerializer<AcquisitionIntake> getSerializerLazy() {
        return (KSerializer<AcquisitionIntake>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<AcquisitionIntake> _init_$lambda$0() {
        // Decoding with this ObjectSerializer yields INSTANCE itself, and encoding writes an empty
        // structure.
        return new ObjectSerializer<>("com.evvetec.app.nav.AcquisitionIntake", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<AcquisitionIntake> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AcquisitionIntake);
    }

    public int hashCode() {
        return -1256999584;
    }

    public String toString() {
        return "AcquisitionIntake";
    }
}
