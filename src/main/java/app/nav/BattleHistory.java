/*
 * Defines BattleHistory as a stateless singleton that is serialized as an object with no fields.
 * serializer() returns an ObjectSerializer held in a Lazy, created with PUBLICATION mode from
 * SerializerProvider(5). initSerializer builds a fresh serializer on each call.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class BattleHistory implements x4.i_2 {
    public static final int $stable = 0;
    public static final BattleHistory INSTANCE = new BattleHistory();

    /**
     * A Kotlin Lazy: the serializer is produced on the first getValue and reused after that.
     */
    private static final Lazy cachedSerializer;

    static {
        cachedSerializer = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(5));
    }

    private BattleHistory() {
    }

    public static KSerializer initSerializer() {
        return createSerializer();
    }

    /**
     * No annotations are attached; the serial name is the fully qualified class name.
     */
    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.evvetec.app.nav.BattleHistory", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final KSerializer<BattleHistory> serializer() {
        return getCachedSerializer();
    }

    /**
     * The hash is constant to match equals, under which every BattleHistory equals every other.
     */
    @Override
    public int hashCode() {
        return 1728534659;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BattleHistory;
    }

    @Override
    public String toString() {
        return "BattleHistory";
    }
}
