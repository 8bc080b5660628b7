/*
 * Defines FontSizeSetting as a stateless singleton that serializes as an object with no fields.
 * Its ObjectSerializer is held in a Lazy made with PUBLICATION mode from SerializerProvider(12),
 * and serializer() returns it. initSerializer returns a freshly built serializer instead.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class FontSizeSetting implements x4.i_2 {
    public static final int $stable = 0;
    public static final FontSizeSetting INSTANCE = new FontSizeSetting();

    /**
     * Computed on the first getValue and reused on every later call.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));
    }

    private FontSizeSetting() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * Uses the fully qualified class name as the serial name and an empty annotation array.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.FontSizeSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<FontSizeSetting> serializer() {
        return getCachedSerializer();
    }

    /**
     * The constant hash fits equals, under which every FontSizeSetting is equal.
     */
    @Override
    public int hashCode() {
        return -744477369;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FontSizeSetting;
    }

    @Override
    public String toString() {
        return "FontSizeSetting";
    }
}
