/*
 * A singleton object with a lazily cached serializer. toString and the serial name both use
 * SystemDictionaryList rather than the class name. Any instance of the class compares equal, and
 * hashCode returns one fixed constant.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class SystemDictionaryListObject implements x4.i_2 {
    public static final int VERSION = 0;
    public static final SystemDictionaryListObject INSTANCE = new SystemDictionaryListObject();
    private static final kotlin.Lazy cachedSerializer;

    private SystemDictionaryListObject() {
    }

    static {
        StartupTaskInvoker swipePreferenceSettingSupplier = new StartupTaskInvoker(10);
        // The StartupTaskInvoker(10) supplier is consulted when getSerializerLazy first needs a
        // value. With PUBLICATION mode, concurrent first calls may each run it, and one result is
        // kept.
        cachedSerializer = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, swipePreferenceSettingSupplier);
    }

    private final qc.a_2 getSerializerLazy() {
        return (qc.a_2) cachedSerializer.getValue();
    }

    public String toString() {
        return "SystemDictionaryList";
    }

    public int hashCode() {
        return -258854724;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SystemDictionaryListObject) {
            return true;
        }
        return false;
    }

    public final qc.a_2 serializer() {
        return getSerializerLazy();
    }

    private static final qc.a_2 buildSerializer() {
        return new uc.v_2("com.evvetec.app.nav.SystemDictionaryList", INSTANCE, new Annotation[0]);
    }

    public static qc.a_2 createSerializer() {
        return buildSerializer();
    }
}
