/*
 * Singleton serializable destination without state: INSTANCE is the only object the private
 * constructor allows here, the kotlinx serializer comes from a Lazy filled on first request, and
 * equals, hashCode and toString are fixed.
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
public final class DisplayPage implements x4.i_2 {

    public static final DisplayPage INSTANCE = new DisplayPage();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // PUBLICATION: concurrent first calls may each run the provider, but everyone receives the
        // first stored value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(9));
    }

    private DisplayPage() {
    }

    private final KSerializer<DisplayPage> getSerializerLazy() {
        return (KSerializer<DisplayPage>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<DisplayPage> _init_$lambda$0() {
        return new ObjectSerializer<>("com.evvetec.app.nav.DisplayPage", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<DisplayPage> serializer() {
        return getSerializerLazy();
    }

    /**
     * Equality holds for any object of this class, not only the same reference, matching the
     * constant hash below.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DisplayPage);
    }

    public int hashCode() {
        return -1414795272;
    }

    public String toString() {
        return "DisplayPage";
    }
}
