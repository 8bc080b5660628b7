package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The word-book and practice-settings sheets' done action (ScreenContent kinds 7 and 16), composer passed in. */
public final class WordbookDialogs {
    private WordbookDialogs() {
    }

    public static void wordbookAction(int changed, int variant, Modifier modifier, Function0 onClick, Composer composer) {
        app.ui.ScreenActions.done(modifier, onClick, composer);
    }
}
