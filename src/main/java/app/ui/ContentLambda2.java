/*
 * Keeps the value, callback, enabled flag, style, duration and modifier of one
 * AppTheme.ValueSelector call, and replays them whenever invoke receives a Composer.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import ub.Function1;
import ub.Function2;
import app.compose.state.Composer;

/**
 * Restart body that re-invokes {@link AppTheme#ValueSelector} with the captured arguments.
 */
public final class ContentLambda2 implements Function2 {
    public final int value;
    public final Function1 onChange;
    public final boolean enabled;
    public final x2.o0_2 style;
    public final long duration;
    public final Modifier modifier;

    public ContentLambda2(int value, Function1 onChange, boolean enabled, x2.o0_2 style, long duration, Modifier modifier, int changedFlags) {
        this.value = value;
        this.onChange = onChange;
        this.enabled = enabled;
        this.style = style;
        this.duration = duration;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The mask comes from a fixed constant passed through updateChangedFlags, not from any
        // field, so every replay uses the same mask. The second invoke argument is not read.
        int i = y0.q_2.updateChangedFlags(1572913);
        AppTheme.ValueSelector(value, onChange, this.enabled, style, duration, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
