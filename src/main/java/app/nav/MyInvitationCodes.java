/*
 * Defines the serializable singleton MyInvitationCodes; its serializer is built on first use by a
 * Lazy whose provider, SerializerProvider(22), calls provideSerializer.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.lang.annotation.Annotation;
import qc.KSerializer;
import qc.Serializable;
import uc.ObjectSerializer;

@Serializable
public final class MyInvitationCodes implements x4.i_2 {
    public static final int VERSION = 0;
    public static final MyInvitationCodes INSTANCE = new MyInvitationCodes();
    /**
     * Index 22 must stay tied to MyInvitationCodes.provideSerializer in SerializerProvider's
     * switch, because getLazySerializer casts the provider's result to KSerializer.
     */
    private static final Lazy serializerLazy = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(22));

    private MyInvitationCodes() {
    }

    public static KSerializer provideSerializer() {
        return createSerializer();
    }

    private final KSerializer getLazySerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Every instance compares equal, so hashCode returns one fixed value for all of them.
        return this == other || (other instanceof MyInvitationCodes);
    }

    @Override
    public int hashCode() {
        return 497306888;
    }

    public final KSerializer serializer() {
        return getLazySerializer();
    }

    @Override
    public String toString() {
        return "MyInvitationCodes";
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.MyInvitationCodes", INSTANCE, new Annotation[0]);
    }
}
