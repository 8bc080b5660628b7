/*
 * Serializable singleton carrying no data: INSTANCE is the sole object created here, its kotlinx
 * serializer is computed lazily once and cached in a static Lazy, and equality, hash and text form
 * do not depend on the instance.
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
public final class HelpAndFeedback implements x4.i_2 {

    public static final HelpAndFeedback INSTANCE = new HelpAndFeedback();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // With PUBLICATION, concurrent first reads may all run the provider, but only the first
        // result is kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(13));
    }

    private HelpAndFeedback() {
    }

    private final KSerializer<HelpAndFeedback> getSerializerLazy() {
        return (KSerializer<HelpAndFeedback>) serializerLazy.getValue();
    }

    /**
     * Static public accessor exposing the private factory to other classes.
     */
    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<HelpAndFeedback> _init_$lambda$0() {
        return new ObjectSerializer<>("com.evvetec.app.nav.HelpAndFeedback", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<HelpAndFeedback> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HelpAndFeedback);
    }

    public int hashCode() {
        return 1801162370;
    }

    public String toString() {
        return "HelpAndFeedback";
    }
}
