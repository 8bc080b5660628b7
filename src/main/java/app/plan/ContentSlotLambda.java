/*
 * Holds the arguments for a pill button. When invoked as a composable slot, it draws the button by
 * forwarding every captured value, plus the composer it is given, to PlanComposablesKt.pillButton.
 */
package app.plan;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import kotlin.Unit;

// Classes: ContentSlotLambda
public final class ContentSlotLambda implements Function2 {
    public final boolean isLoading;
    public final boolean isEnabled;
    public final long durationMillis;
    public final String title;
    public final Function1 content;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;

    public ContentSlotLambda(boolean bl, boolean bl2, long l, String string2, Function1 function1, Function0 action, Function0 action2, Function0 action3, int flags) {
        this.isLoading = bl;
        this.isEnabled = bl2;
        this.durationMillis = l;
        this.title = string2;
        this.content = function1;
        this.onPrimaryClick = action;
        this.onSecondaryClick = action2;
        this.onDismiss = action3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be the active Composer, and the second is ignored. The changed
        // mask passed on is derived from a fixed constant through ComposerUtils.updateChangedFlags
        // on each call, not from the caller.
        Composer composer = (Composer) first;
        int n = ComposerUtils.updateChangedFlags(12804097);
        PlanComposablesKt.pillButton(this.isLoading, this.isEnabled, this.durationMillis, this.title, this.content, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, composer, n);
        return Unit.INSTANCE;
    }
}
