/*
 * Returns the single shared ChromeExtensionSerializer instance on every serializer() call.
 */
package app.nav;

public final class ChromeExtensionCompanion {
    public final qc.a_2 serializer() {
        return ChromeExtensionSerializer.INSTANCE;
    }
}
