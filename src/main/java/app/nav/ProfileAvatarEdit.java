/*
 * Data-free singleton made serializable with kotlinx: the private constructor keeps INSTANCE as
 * the only object made here, the serializer is produced on first use and then reused, and equals,
 * hashCode and toString return fixed results for all instances.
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
public final class ProfileAvatarEdit implements x4.i_2 {

    public static final ProfileAvatarEdit INSTANCE = new ProfileAvatarEdit();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // PUBLICATION lets racing first reads each run the provider, while all of them receive the
        // first stored value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(26));
    }

    private ProfileAvatarEdit() {
    }

    private final KSerializer<ProfileAvatarEdit> getSerializerLazy() {
        return (KSerializer<ProfileAvatarEdit>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<ProfileAvatarEdit> _init_$lambda$0() {
        // Decoding yields INSTANCE itself and encoding writes an empty structure.
        return new ObjectSerializer<>("com.evvetec.app.nav.ProfileAvatarEdit", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<ProfileAvatarEdit> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileAvatarEdit);
    }

    public int hashCode() {
        return -1032575533;
    }

    public String toString() {
        return "ProfileAvatarEdit";
    }
}
