/*
 * A stateless singleton destination whose serializer is computed lazily once and cached in a
 * static kotlin.Lazy, while newSerializer() builds a separate uc.v_2 each time it is called.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class LearningPage implements x4.i_2 {
    public static final int STABLE = 0;
    public static final LearningPage INSTANCE = new LearningPage();
    private static final kotlin.Lazy lazySerializer;

    private LearningPage() {
    }

    public static qc.a_2 newSerializer() {
        return buildSerializer();
    }

    private static final qc.a_2 buildSerializer() {
        return new uc.v_2("com.evvetec.app.nav.LearningPage", INSTANCE, new Annotation[0]);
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
        // Any LearningPage counts as equal, which matches the fixed hashCode below.
        if (!(obj instanceof LearningPage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 345410086;
    }

    @Override
    public String toString() {
        return "LearningPage";
    }

    static {
        // Runs after INSTANCE is assigned, since static initialisers run in textual order; the
        // Lazy's value comes from SerializerProvider with id 18.
        SerializerProvider serializerProvider = new SerializerProvider(18);
        kotlin.Lazy lazyValue = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerProvider);
        lazySerializer = lazyValue;
    }
}
