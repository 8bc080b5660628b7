/*
 * Returns the shared FinalTestSerializer singleton as this type's serializer.
 */
package app.nav;

public final class FinalTestCompanion {
    public final qc.a_2 serializer() {
        return FinalTestSerializer.INSTANCE;
    }
}
