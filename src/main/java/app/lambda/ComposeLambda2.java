package app.lambda;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.error.AlertButton;
import app.error.ButtonComponents;
import functions.Function2;
import kotlin.Unit;
import ui.Modifier;

/**
 * R8-merged restart lambdas (a composable's updateScope block), picked by kind, with the kind the
 * project builds: 9 composes ButtonComponents.TitleLabel again with the caller's changed flags.
 */
public final class ComposeLambda2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ComposeLambda2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ButtonComponents.TitleLabel((AlertButton) this.first, (Modifier) this.second, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
