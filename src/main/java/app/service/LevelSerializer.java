/*
 * serializer() returns the shared UserSettingsResponseSerializer.INSTANCE, the same object on
 * every call.
 */
package app.service;

public final class LevelSerializer {
    public final qc.a_2 serializer() {
        return UserSettingsResponseSerializer.INSTANCE;
    }
}
