/*
 * Serializer accessor whose serializer() always returns the single shared
 * SceneSerializer.INSTANCE.
 */
package app.ui;

public final class ForecastCompanion {
    public final qc.a_2 serializer() {
        return SceneSerializer.INSTANCE;
    }
}
