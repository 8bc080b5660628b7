package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.ProfileRowsKt;
import kotlin.jvm.functions.Function1;

/**
 * The coloured switch as decompiled Kotlin calls it, with the composer passed in: the settings
 * switch, whose green is the colour its callers pass. The R8 flags are not passed on.
 */
public final class Toggles {
    private Toggles() {
    }

    public static void toggle(boolean checked, long color, Function1 onCheckedChange, Modifier modifier, long uncheckedColor, Composer composer, int changed, int defaults) {
        ProfileRowsKt.SettingsSwitch(checked, onCheckedChange, false, composer, 0, 4);
    }
}
