package app.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's shared composables and helpers that the decompiled screens call by this name (error
 * pages, what's-new, sheets, cards); Height extends it. Members come in with their callers, in
 * the shapes R8 gave them.
 */
public abstract class PatternComposables {
    /** The default SharedPreferences (whatsnew_seen_version). */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The error page's picture (ErrorDialogContent). */
    public static void Illustration(ErrorOrigin origin, n1.r_2 modifier, long background, y0.p_2 composer, int changed) {
        ErrorPageKt.ErrorIllustration(origin, modifier, background, composer, changed);
    }

    /** The error page's retry button: R8 put changed first and the loading flag last. */
    public static void ActionButton(int changed, n1.r_2 modifier, ub.a_2 onClick, y0.p_2 composer, boolean loading) {
        ErrorPageKt.RetryButton(modifier, loading, onClick, composer, changed);
    }

    /** The red notice dot on a tab (NoticeBadge); size in dp, 8 when defaults has bit 2. */
    public static void Badge(androidx.compose.ui.Modifier modifier, float size, y0.p_2 composer, int changed, int defaults) {
        NoticeBadgeKt.NoticeBadge(modifier, size, composer, changed, defaults);
    }

    /** MainTabs' update prompt (AutoPromptKt.AutoPrompt): R8 put changed first and visible last. */
    public static void AutoPrompt(int changed, String tag, ub.a_2 onDismiss, y0.p_2 composer, boolean visible) {
        AutoPromptKt.AutoPrompt(visible, tag, onDismiss, composer, changed);
    }
}
