package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.service.AnalyticsEvent;
import kotlin.jvm.functions.Function0;

/** The paywall screen as the decompiled code calls it, with the composer passed in (ScreenContent kinds 4, 5 and 9). */
public final class PaywallUi {
    private PaywallUi() {
    }

    public static void paywall(AnalyticsEvent reason, Function0 onDismiss, Modifier modifier, Composer composer, int changed, int defaults) {
        PaywallUiKt.PaywallScreen(reason, onDismiss, modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }
}
