/*
 * Returns the shared ArticleMockSerializer singleton as this type's serializer.
 */
package app.nav;

public final class ArticleMockCompanion {
    public final qc.a_2 serializer() {
        return ArticleMockSerializer.INSTANCE;
    }
}
