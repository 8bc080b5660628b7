/*
 * A singleton navigation destination with no data: equals and hashCode depend only on the type,
 * toString gives the simple name, and serializer() returns one cached serializer held in a
 * kotlin.Lazy.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class LearningLanguageSettings implements x4.i_2 {
    public static final int STABLE = 0;
    public static final LearningLanguageSettings INSTANCE = new LearningLanguageSettings();
    private static final kotlin.Lazy lazySerializer;

    private LearningLanguageSettings() {
    }

    public static qc.a_2 newSerializer() {
        return buildSerializer();
    }

    private static final qc.a_2 buildSerializer() {
        // Each call builds a new uc.v_2 from the qualified name string, INSTANCE and an empty
        // annotation array.
        return new uc.v_2("com.evvetec.app.nav.LearningLanguageSettings", INSTANCE, new Annotation[0]);
    }

    private final qc.a_2 cachedSerializer() {
        return (qc.a_2) lazySerializer.getValue();
    }

    public final qc.a_2 serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningLanguageSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2128914254;
    }

    @Override
    public String toString() {
        return "LearningLanguageSettings";
    }

    static {
        SerializerProvider serializerProvider = new SerializerProvider(17);
        // PUBLICATION mode lets the provider from SerializerProvider(17) run on more than one
        // thread at first access, but only the first value is kept, and later getValue() calls
        // return that value.
        kotlin.Lazy lazyValue = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerProvider);
        lazySerializer = lazyValue;
    }
}
