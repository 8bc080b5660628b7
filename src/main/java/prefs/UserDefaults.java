package prefs;

import app.demo.UserPrefs;

/** The app's preferences as StudyViewAction reads them (UserPrefs' store and JSON codec). */
public final class UserDefaults {
    public static final vc.s_2 json = UserPrefs.codec;

    private UserDefaults() {
    }

    public static boolean getBoolean(String key) {
        return UserPrefs.readBoolean(key);
    }

    public static int getInt(String key) {
        return UserPrefs.readInt(key);
    }

    public static void setInt(int value, String key) {
        UserPrefs.writeInt(value, key);
    }

    public static String getString(String key) {
        return UserPrefs.readString(key);
    }
}
