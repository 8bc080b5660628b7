/*
 * Returns the shared WRHighlightSerializer.INSTANCE, so callers encode and decode WRHighlight
 * through one descriptor.
 */
package app.ui;

public final class WRHighlightCompanion {
    public final qc.a_2 serializer() {
        return WRHighlightSerializer.INSTANCE;
    }
}
