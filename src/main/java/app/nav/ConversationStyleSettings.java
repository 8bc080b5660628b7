/*
 * Defines ConversationStyleSettings as a field-less singleton that is serialized as an object. Its
 * ObjectSerializer is kept in a Lazy created with PUBLICATION mode from SerializerProvider(7), and
 * serializer() returns it. initSerializer constructs a new serializer whenever it is called.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ConversationStyleSettings implements x4.i_2 {
    public static final int $stable = 0;
    public static final ConversationStyleSettings INSTANCE = new ConversationStyleSettings();

    /**
     * The Lazy computes the serializer on the first getValue call and returns that same value
     * afterwards.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(7));
    }

    private ConversationStyleSettings() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * An empty annotation array, with the fully qualified class name as the serial name.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.ConversationStyleSettings", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<ConversationStyleSettings> serializer() {
        return getCachedSerializer();
    }

    /**
     * The fixed hash agrees with equals, which accepts any ConversationStyleSettings instance.
     */
    @Override
    public int hashCode() {
        return 242972280;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ConversationStyleSettings;
    }

    @Override
    public String toString() {
        return "ConversationStyleSettings";
    }
}
