package theme;

import app.error.AppAlertDialogKt;
import app.compose.state.Composer;
import functions.Action;
import kotlin.Unit;

/**
 * R8-merged composable content lambdas, picked by kind, with the kind the project builds: 2 is the
 * alert's backdrop (ButtonComponents.ActionButtons' first AnimatedVisibility), which a tap
 * dismisses when the alert is cancelable.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3 {
    public final boolean cancelable;
    public final Action onDismiss;
    public final int kind;

    public ContentLambda(boolean cancelable, Action onDismiss, int kind) {
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AppAlertDialogKt.AlertBackdrop(this.cancelable, this.onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
