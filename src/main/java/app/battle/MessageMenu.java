package app.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The battle message menu's entries as ScreenLambda scene 4 calls them, with the composer passed
 * in (a Kotlin caller can't hand it to a composable): each draws MessageMenuItems.kt's composable.
 * The R8 flags are not passed on.
 */
public final class MessageMenu {
    private MessageMenu() {
    }

    public static void action(String label, ImageVector icon, boolean destructive, Function0 onClick, Composer composer, int changed, int defaults) {
        MessageMenuItemsKt.MessageMenuItem(label, icon, destructive, onClick, composer, 0, 0);
    }

    public static void divider(int changed, Composer composer) {
        MessageMenuItemsKt.MessageMenuDivider(composer, 0);
    }
}
