package app.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's shared composables and helpers that the decompiled screens call by this name (error
 * pages, what's-new, sheets, cards); Height extends it. Members come in with their callers.
 */
public abstract class PatternComposables {
    /** The default SharedPreferences (whatsnew_seen_version). */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
