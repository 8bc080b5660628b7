/*
 * Serializable singleton with no fields: the private constructor leaves INSTANCE as the only
 * object made here, the kotlinx serializer is built lazily once and reused, and equality accepts
 * any object of this class.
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
public final class Acknowledgements implements x4.i_2 {

    public static final Acknowledgements INSTANCE = new Acknowledgements();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // In PUBLICATION mode concurrent first reads may each invoke the provider, but only the
        // first result is kept and returned to all.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(2));
    }

    private Acknowledgements() {
    }

    private final KSerializer<Acknowledgements> getSerializerLazy() {
        return (KSerializer<Acknowledgements>) serializerLazy.getValue();
    }

    /**
     * Public static bridge so other classes can reach the private factory below.
     */
    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<Acknowledgements> _init_$lambda$0() {
        return new ObjectSerializer<>("com.evvetec.app.nav.Acknowledgements", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<Acknowledgements> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Acknowledgements);
    }

    public int hashCode() {
        return -1689870190;
    }

    public String toString() {
        return "Acknowledgements";
    }
}
