/*
 * Reads two saved profile preferences once, in the static initializer, and exposes each as a store
 * made by ic.t_2.b plus a p_2 wrapping that store. The first is the avatar mode, matched by key
 * against the saved string. The second is an avatar object decoded from saved JSON with the
 * UserPrefs codec.
 */
package app.ui3;

import android.util.Log;

import app.demo.UserPrefs;

import java.util.Iterator;

public abstract class AvatarDefaults {

    public static final ic.p_2 avatarImageState;
    public static final ic.c0_2 avatarImageStore;
    public static final ic.p_2 avatarModeState;
    public static final ic.c0_2 avatarModeStore;

    static 
    {
        Object storedAvatar;
        AvatarMode match;

        // Restore the stored avatar mode, falling back to the photo mode
        String storedMode = UserPrefs.readString("profileAvatarMode");
        // Linear search over the AvatarMode entries. An unknown or missing saved string leaves
        // match null, which the next step replaces with photo.
        Iterator it = AvatarMode.entries.iterator();
        do
        {
            boolean hasNext = it.hasNext();
            if (!hasNext)
            {

                match = null;
                break;
            }

            match = (AvatarMode) it.next();
        } while (!match.key.equals(storedMode));

        avatarModeStore = ic.t_2.b(match == null ? AvatarMode.photo : match);
        avatarModeState = new ic.p_2(avatarModeStore);
        String storedJson = UserPrefs.readString("profileElvitixAvatar");
        storedAvatar = null;
        if (storedJson != null) {
            // Any Throwable from decoding is logged and leaves storedAvatar null, so class
            // initialization goes on instead of failing.
            try {
                vc.c_2 codec = UserPrefs.codec;
                storedAvatar = codec.b(storedJson, (qc.a_2) StoredAvatar.Companion.serializer());
            }

            catch (Throwable th)
            {
                Log.w("UserDefaults", "getObject(profileElvitixAvatar) decode failed", th);
            }

        }
        // The image store starts null when nothing was saved or when decoding failed.
        avatarImageStore = ic.t_2.b(storedAvatar);
        avatarImageState = new ic.p_2(avatarImageStore);
    }
}
