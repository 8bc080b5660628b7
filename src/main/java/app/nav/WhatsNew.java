/*
 * Defines a navigation destination without fields as a single shared instance that is serialized
 * by name. serializer() returns a lazily cached ObjectSerializer, while createSerializer builds a
 * new one on each call.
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
public final class WhatsNew implements NavScreen {
    public static final WhatsNew INSTANCE = new WhatsNew();

    /**
     * PUBLICATION mode may run the provider more than once under concurrent first access, but only
     * the first stored result is handed out.
     */
    private static final Lazy serializerLazy;

    static {
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new StartupTaskInvoker(17)
        );
    }

    private WhatsNew() {
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.WhatsNew", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public String toString() {
        return "WhatsNew";
    }

    @Override
    public int hashCode() {
        return -1521961782;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        // Any object of this type compares equal, which fits the fixed hash code; the private
        // constructor leaves INSTANCE as the only instance built here.
        if (!(object instanceof WhatsNew)) return false;
        return true;
    }

    public static final int stableVersion = 0;
}
