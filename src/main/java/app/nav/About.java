/*
 * Defines the serializable singleton About; its serializer is built on first use by a Lazy whose
 * provider, SerializerProvider(0), calls provideSerializer.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.lang.annotation.Annotation;
import qc.KSerializer;
import qc.Serializable;
import uc.ObjectSerializer;

@Serializable
public final class About implements x4.i_2 {
    public static final int VERSION = 0;
    public static final About INSTANCE = new About();
    /**
     * Index 0 must stay tied to About.provideSerializer in SerializerProvider's switch, because
     * getLazySerializer casts whatever that provider returns to KSerializer.
     */
    private static final Lazy serializerLazy = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(0));

    private About() {
    }

    public static KSerializer provideSerializer() {
        return createSerializer();
    }

    private final KSerializer getLazySerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Every About instance compares equal, so hashCode returns one fixed value for all of
        // them.
        return this == other || (other instanceof About);
    }

    @Override
    public int hashCode() {
        return -527579564;
    }

    public final KSerializer serializer() {
        return getLazySerializer();
    }

    @Override
    public String toString() {
        return "About";
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.About", INSTANCE, new Annotation[0]);
    }
}
