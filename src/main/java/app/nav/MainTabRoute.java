/*
 * Defines the MainTab route as a single stateless instance handled by a kotlinx.serialization
 * ObjectSerializer, so decoding yields INSTANCE and encoding writes no fields. The serializer is
 * built lazily from createSerializer on first use and cached. Equality, hash code and string form
 * are fixed because all instances stand for the same route.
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
public final class MainTabRoute implements x4.i_2 {
    public static final int $stable = 0;

    public static final MainTabRoute INSTANCE = new MainTabRoute();
    /**
     * The method reference runs createSerializer at most once per published value; PUBLICATION
     * mode allows racing first calls but keeps the first result.
     */
    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MainTabRoute::createSerializer);

    private MainTabRoute() {
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    private static final KSerializer newSerializer() {
        // INSTANCE is declared above this lazy field, so it is set before any serializer can be
        // built.
        return new ObjectSerializer("com.evvetec.app.nav.MainTab", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    /**
     * Any two MainTabRoute objects are equal, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTabRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1827883043;
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    public String toString() {
        return "MainTab";
    }
}
