/*
 * Provides a shared FlagChangeListener whose onChange does nothing, for callers that need a
 * listener but no reaction.
 */
package app.nav;

public final class NoOpCallback implements FlagChangeListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onChange(final String s, final boolean z) {
        // Intentionally ignores every change.
    }
}
