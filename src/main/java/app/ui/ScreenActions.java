package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The top-bar actions of ScreenContent's sheets as the decompiled code calls them, with the
 * composer passed in (a Kotlin caller can't hand it to a composable): each draws SheetDoneAction.
 * The R8 flags are not passed on; a null modifier is the plain one.
 */
public final class ScreenActions {
    private ScreenActions() {
    }

    /** SheetDoneAction with the composer passed in; a null modifier is the plain one. */
    public static void done(Modifier modifier, Function0 onClick, Composer composer) {
        SheetActionsKt.SheetDoneAction(onClick, modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }

    /** The conversation-style sheet's done action. */
    public static void actionButton(int changed, Modifier modifier, Function0 onClick, Composer composer) {
        done(modifier, onClick, composer);
    }

    /** The plan sheet's done action (ScreenContent kind 21). */
    public static void planToolbarButton(int changed, Modifier modifier, Function0 onClick, Composer composer) {
        done(modifier, onClick, composer);
    }
}
