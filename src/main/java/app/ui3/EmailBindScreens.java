package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The email-binding pages, composer passed in. */
public final class EmailBindScreens {
    private EmailBindScreens() {
    }

    /**
     * The edit-profile sheet that the Email row opens (ScreenContent kind 26): the binding flow, which
     * onClick closes; the same page as the EmailBindFlow route's.
     */
    public static void emailBindRow(int changed, int defaults, Modifier modifier, Function0 onClick, Composer composer, boolean enabled) {
        emailBindFlowScreen(changed, defaults, modifier, onClick, composer, enabled);
    }

    /** The merge-conflict step's plan/word-book row (RowComposable restarts it): showCodeEntry, composer passed in. */
    public static void infoCard(boolean selected, String title, String subtitle, String badge, long cardColor, long accentColor, Function0 onClick, Composer composer, int changed) {
        EmailBindRowsKt.showCodeEntry(selected, title, subtitle, badge, cardColor, accentColor, onClick, composer, changed);
    }

    /** The EmailBindFlow route's page (NavComposeBlockRenderer 9): R8 put changed and the defaults first and the flag last. */
    public static void emailBindFlowScreen(int changed, int defaults, Modifier modifier, Function0 onBack, Composer composer, boolean flag) {
        EmailBindFlowKt.EmailBindFlowScreen(modifier, onBack, composer, 0, (modifier == null ? 1 : 0) | (onBack == null ? 2 : 0));
    }
}
