/*
 * Defines a field-less navigation destination as a single shared instance, serialized by name
 * through an ObjectSerializer. serializer() returns a serializer cached in a lazy holder, while
 * createSerializer builds a fresh one on each call.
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
public final class EmailBindFlow implements NavScreen {
    public static final EmailBindFlow INSTANCE = new EmailBindFlow();

    /**
     * PUBLICATION mode allows the provider to run more than once under contention, but only the
     * first stored serializer is ever returned.
     */
    private static final Lazy serializerLazy;

    static {
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerProvider(10)
        );
    }

    private EmailBindFlow() {
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.EmailBindFlow", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public String toString() {
        return "EmailBindFlow";
    }

    @Override
    public int hashCode() {
        return -1471712626;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        // Equality depends only on the type, which fits the fixed hash code; the private
        // constructor keeps INSTANCE as the only instance made here.
        if (!(object instanceof EmailBindFlow)) return false;
        return true;
    }

    public static final int stableVersion = 0;
}
