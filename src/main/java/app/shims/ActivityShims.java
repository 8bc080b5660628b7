package app.shims;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** androidx.activity members whose R8 form differs from the real one. */
public final class ActivityShims {
    private ActivityShims() {
    }

    /** BackHandler as R8 left it (compat.ButtonKt.Button, app.compat.ToggleRow.RowScrollLabel): enabled moved last. */
    public static void backHandler(int changed, int defaults, Function0<Unit> onBack, Composer composer, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
