/*
 * Serializable singleton holding no fields: INSTANCE is the only object built, getSerializerLazy
 * casts the value of a static Lazy to the typed serializer, and equality accepts any instance of
 * the class.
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
public final class ProfileEdit implements x4.i_2 {

    public static final ProfileEdit INSTANCE = new ProfileEdit();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // Under PUBLICATION the provider may run more than once if first calls race, yet only the
        // first result is published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(27));
    }

    private ProfileEdit() {
    }

    private final KSerializer<ProfileEdit> getSerializerLazy() {
        return (KSerializer<ProfileEdit>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<ProfileEdit> _init_$lambda$0() {
        return new ObjectSerializer<>("com.evvetec.app.nav.ProfileEdit", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<ProfileEdit> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileEdit);
    }

    /**
     * Constant hash keeps hashCode consistent with the class-wide equality above.
     */
    public int hashCode() {
        return 1343201498;
    }

    public String toString() {
        return "ProfileEdit";
    }
}
