/*
 * serializer() returns the INSTANCE field of FavoriteDrillSessionSerializer rather than building a
 * serializer.
 */
package app.nav;

public final class SessionReplayCompanion {
    public final qc.a_2 serializer() {
        return FavoriteDrillSessionSerializer.INSTANCE;
    }
}
