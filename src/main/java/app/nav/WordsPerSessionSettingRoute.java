/*
 * Defines the WordsPerSessionSetting route as a single stateless instance handled by a
 * kotlinx.serialization ObjectSerializer, so decoding yields INSTANCE and encoding writes no
 * fields. serializer() returns a lazily built serializer that is cached after first use. equals,
 * hashCode and toString are constant because every instance stands for the same route.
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
public final class WordsPerSessionSettingRoute implements x4.i_2 {
    public static final int $stable = 0;

    public static final WordsPerSessionSettingRoute INSTANCE = new WordsPerSessionSettingRoute();
    /**
     * The lazy value comes from StartupTaskInvoker(18); PUBLICATION mode lets racing first calls
     * each run it but keeps only the first published result.
     */
    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(18));

    private WordsPerSessionSettingRoute() {
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    private static final KSerializer newSerializer() {
        // The serial name ends in WordsPerSessionSetting, as toString does; the empty array
        // attaches no annotations.
        return new ObjectSerializer("com.evvetec.app.nav.WordsPerSessionSetting", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    /**
     * Any two WordsPerSessionSettingRoute objects compare equal, which keeps equals consistent
     * with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordsPerSessionSettingRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1488586183;
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    public String toString() {
        return "WordsPerSessionSetting";
    }
}
