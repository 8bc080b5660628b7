/*
 * Defines the serializable singleton TargetWordStyleSetting; its serializer is built on first use
 * through a Lazy and cached there.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.lang.annotation.Annotation;
import qc.KSerializer;
import qc.Serializable;
import uc.ObjectSerializer;

@Serializable
public final class TargetWordStyleSetting implements x4.i_2 {
    public static final int VERSION = 0;
    public static final TargetWordStyleSetting INSTANCE = new TargetWordStyleSetting();
    /**
     * The lazy provider here is StartupTaskInvoker(14), not a SerializerProvider.
     * getLazySerializer casts its result to KSerializer, so that index must yield this class's
     * serializer.
     */
    private static final Lazy serializerLazy = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(14));

    private TargetWordStyleSetting() {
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
        return this == other || (other instanceof TargetWordStyleSetting);
    }

    @Override
    public int hashCode() {
        return -1659985069;
    }

    public final KSerializer serializer() {
        return getLazySerializer();
    }

    @Override
    public String toString() {
        return "TargetWordStyleSetting";
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.TargetWordStyleSetting", INSTANCE, new Annotation[0]);
    }
}
