/*
 * Defines a navigation destination with no state, kept as one shared instance and serialized by
 * name through an ObjectSerializer. serializer() reads a lazily cached serializer, and
 * createSerializer builds a new one each time.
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
public final class NewWordSetting implements NavScreen {
    public static final NewWordSetting INSTANCE = new NewWordSetting();

    /**
     * The lazy holder uses PUBLICATION mode, so racing first reads may each build a serializer,
     * but all callers then see the first one stored.
     */
    private static final Lazy serializerLazy;

    static {
        serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerProvider(24)
        );
    }

    private NewWordSetting() {
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.NewWordSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public String toString() {
        return "NewWordSetting";
    }

    @Override
    public int hashCode() {
        return 550373183;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        // Every instance of the type compares equal, which fits the constant hash code; with a
        // private constructor, INSTANCE is the only instance created here.
        if (!(object instanceof NewWordSetting)) return false;
        return true;
    }

    public static final int stableVersion = 0;
}
