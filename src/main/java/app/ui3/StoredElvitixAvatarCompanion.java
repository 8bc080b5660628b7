/*
 * Returns the shared StoredElvitixAvatarSerializer singleton for StoredElvitixAvatar values.
 */
package app.ui3;

public final class StoredElvitixAvatarCompanion {
    public final qc.a_2 serializer() {
        return StoredElvitixAvatarSerializer.INSTANCE;
    }
}
