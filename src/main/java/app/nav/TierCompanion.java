/*
 * serializer() returns the INSTANCE field of WordBookDetailSerializer rather than building a new
 * serializer.
 */
package app.nav;

public final class TierCompanion {
    public final qc.a_2 serializer() {
        return WordBookDetailSerializer.INSTANCE;
    }
}
