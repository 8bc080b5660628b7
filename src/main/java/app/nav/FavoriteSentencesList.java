/*
 * A singleton object whose serializer is created lazily and then cached. Any instance of the class
 * compares equal, hashes to one fixed constant and prints as FavoriteSentencesList.
 */
package app.nav;

import java.lang.annotation.Annotation;

@qc.f_2
public final class FavoriteSentencesList implements x4.i_2 {
    public static final int VERSION = 0;
    public static final FavoriteSentencesList INSTANCE = new FavoriteSentencesList();
    private static final kotlin.Lazy cachedSerializer;

    private FavoriteSentencesList() {
    }

    static {
        SerializerProvider serializerSupplier = new SerializerProvider(11);
        // PUBLICATION mode lets concurrent first calls each run the SerializerProvider(11)
        // supplier, and one result is kept for all later getValue calls.
        cachedSerializer = fb.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerSupplier);
    }

    private final qc.a_2 getSerializerLazy() {
        return (qc.a_2) cachedSerializer.getValue();
    }

    public String toString() {
        return "FavoriteSentencesList";
    }

    public int hashCode() {
        return 1706916793;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FavoriteSentencesList) {
            return true;
        }
        return false;
    }

    public final qc.a_2 serializer() {
        return getSerializerLazy();
    }

    private static final qc.a_2 buildSerializer() {
        // The serializer is built around INSTANCE with an empty annotation array, under the
        // toString name prefixed by a package path.
        return new uc.v_2("com.evvetec.app.nav.FavoriteSentencesList", INSTANCE, new Annotation[0]);
    }

    public static qc.a_2 createSerializer() {
        return buildSerializer();
    }
}
