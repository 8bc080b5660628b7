/*
 * Returns the shared ConsolidationPagerSerializer singleton from serializer().
 */
package app.nav;

public final class SerializerCompanion2 {
    public final qc.a_2 serializer() {
        return ConsolidationPagerSerializer.INSTANCE;
    }
}
