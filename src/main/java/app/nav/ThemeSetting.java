/*
 * Serializable singleton with no state: INSTANCE is the only object made here, its kotlinx
 * serializer comes from a StartupTaskInvoker-backed Lazy on first request and is then cached, and
 * equals, hashCode and toString are constant.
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
public final class ThemeSetting implements x4.i_2 {

    public static final ThemeSetting INSTANCE = new ThemeSetting();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // PUBLICATION lets concurrent first reads each run the initializer, yet all see the first
        // value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StartupTaskInvoker(15));
    }

    private ThemeSetting() {
    }

    private final KSerializer<ThemeSetting> getSerializerLazy() {
        return (KSerializer<ThemeSetting>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<ThemeSetting> _init_$lambda$0() {
        // ObjectSerializer returns INSTANCE on decode and writes an empty structure on encode.
        return new ObjectSerializer<>("com.evvetec.app.nav.ThemeSetting", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<ThemeSetting> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ThemeSetting);
    }

    public int hashCode() {
        return -1151743072;
    }

    public String toString() {
        return "ThemeSetting";
    }
}
