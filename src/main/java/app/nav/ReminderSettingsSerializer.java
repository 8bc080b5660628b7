/*
 * Private-constructor singleton for the ReminderSettings route. It exposes a serializer stored in
 * a lazy field and computed only once.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class ReminderSettingsSerializer implements x4.i_2 {
    public static final ReminderSettingsSerializer INSTANCE = new ReminderSettingsSerializer();

    /**
     * After its first computation this kotlin.Lazy returns the stored value, so repeated
     * serializer() calls all share one object.
     */
    private static final kotlin.Lazy serializerLazy = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28));

    public static final int SCHEMA_VERSION = 0;

    private ReminderSettingsSerializer() {
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode in step with equals, which holds for every
        // ReminderSettingsSerializer.
        return -203228786;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderSettingsSerializer)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ReminderSettings";
    }

    public static qc.a_2 buildSerializer() {
        // It builds a new uc.v_2 from the qualified route name, INSTANCE and no annotations each
        // time; serializer() is the cached path.
        return createSerializer();
    }

    private static qc.a_2 createSerializer() {
        return new uc.v_2("com.evvetec.app.nav.ReminderSettings", ReminderSettingsSerializer.INSTANCE, new Annotation[0]);
    }

    private qc.a_2 getCachedSerializer() {
        return (qc.a_2) serializerLazy.getValue();
    }

    public final qc.a_2 serializer() {
        return getCachedSerializer();
    }
}
