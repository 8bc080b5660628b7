package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The tutorial sheet's done action (ScreenContent kind 26), composer passed in. */
public final class EmailBindScreens {
    private EmailBindScreens() {
    }

    public static void emailBindRow(int changed, int defaults, Modifier modifier, Function0 onClick, Composer composer, boolean enabled) {
        app.ui.ScreenActions.done(modifier, onClick, composer);
    }

    /** The merge-conflict step's plan/word-book row (RowComposable restarts it): showCodeEntry, composer passed in. */
    public static void infoCard(boolean selected, String title, String subtitle, String badge, long cardColor, long accentColor, Function0 onClick, Composer composer, int changed) {
        EmailBindRowsKt.showCodeEntry(selected, title, subtitle, badge, cardColor, accentColor, onClick, composer, changed);
    }
}
