/*
 * A navigation destination with no fields, used as a singleton: the private constructor means
 * INSTANCE is the only object made here, equals accepts any ChromeExtension, and the serializer is
 * created once on demand through a kotlin.Lazy set up in the static block.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class ChromeExtension implements x4.i_2 {
    public static final int STABLE = 0;
    public static final ChromeExtension INSTANCE = new ChromeExtension();
    private static final kotlin.Lazy lazySerializer;

    private ChromeExtension() {
    }

    /**
     * Returns a newly built uc.v_2 on every call, unlike serializer(), which hands back the cached
     * value held by lazySerializer.
     */
    public static qc.a_2 newSerializer() {
        return buildSerializer();
    }

    private static final qc.a_2 buildSerializer() {
        return new uc.v_2("com.evvetec.app.nav.ChromeExtension", INSTANCE, new Annotation[0]);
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
        if (!(obj instanceof ChromeExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1334421740;
    }

    @Override
    public String toString() {
        return "ChromeExtension";
    }

    static {
        // Runs after INSTANCE is assigned, because static initialisers execute in textual order.
        SerializerProvider serializerProvider = new SerializerProvider(6);
        kotlin.Lazy lazyValue = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerProvider);
        lazySerializer = lazyValue;
    }
}
