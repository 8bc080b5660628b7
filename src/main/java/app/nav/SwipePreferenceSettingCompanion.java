/*
 * Each serializer() call returns the single shared WordSelectionSerializer instance.
 */
package app.nav;

public final class SwipePreferenceSettingCompanion {
    public final qc.a_2 serializer() {
        return WordSelectionSerializer.INSTANCE;
    }
}
