/*
 * Defines the Login route as a single stateless instance handled by a kotlinx.serialization
 * ObjectSerializer, so encoding writes no fields and decoding yields INSTANCE. The serializer is
 * built lazily on the first serializer() call and reused after that. Equality, hash code and
 * string form are constant because every LoginRoute stands for the same route.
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
public final class LoginRoute implements x4.i_2 {
    public static final int $stable = 0;

    public static final LoginRoute INSTANCE = new LoginRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the provider, but only the first value
     * published is kept and returned.
     */
    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(19));

    private LoginRoute() {
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    private static final KSerializer newSerializer() {
        // The serial name ends in Login, as toString does, rather than in the class name; the
        // empty array means no annotations are attached.
        return new ObjectSerializer("com.evvetec.app.nav.Login", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    /**
     * Any LoginRoute equals any other, which keeps equals consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -517041616;
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    public String toString() {
        return "Login";
    }
}
