/*
 * Defines a stateless navigation destination as one shared instance that kotlinx.serialization
 * encodes by its serial name alone, with no fields. serializer() returns a serializer built once
 * on demand through a lazy holder, while createSerializer builds a new ObjectSerializer on every
 * call.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import navigation.NavScreen;

@Serializable
public final class AllWordBooks implements NavScreen {
    public static final AllWordBooks INSTANCE = new AllWordBooks();

    /**
     * Created in PUBLICATION mode, so concurrent first reads may each run the provider, but every
     * caller then gets the one value that was stored first.
     */
    private static final Lazy serializerLazy;

    static {
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerProvider(4)
        );
    }

    private AllWordBooks() {
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.AllWordBooks", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public String toString() {
        return "AllWordBooks";
    }

    @Override
    public int hashCode() {
        return -552391560;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        // Any instance of this class counts as equal, which fits the constant hash code; the
        // private constructor leaves INSTANCE as the only instance built here.
        if (!(object instanceof AllWordBooks)) return false;
        return true;
    }

    public static final int stableVersion = 0;
}
