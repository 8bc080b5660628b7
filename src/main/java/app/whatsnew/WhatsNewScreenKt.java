package app.whatsnew;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.nav.RootOverlayContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The what's-new route's screen as the decompiled nav entry (NavScreenContent) calls it: R8 put the
 * composer between the parameters, which a Kotlin composable can't declare, so this class hands
 * the call on to RootOverlayContent's WhatsNewRoute.
 */
public final class WhatsNewScreenKt {
    private WhatsNewScreenKt() {
    }

    public static void WhatsNewScreen(int changed, Modifier modifier, Function0<Unit> onDismiss, Composer composer, boolean flag) {
        RootOverlayContentKt.WhatsNewRoute(onDismiss, composer, 0);
    }
}
