/*
 * Keeps the ten arguments of one AppTheme.ValueText call in final fields. When invoke receives a
 * Composer as its first argument, it makes that call again with those same values.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import ub.Function2;
import app.compose.state.Composer;

/**
 * Restart body that re-invokes {@link AppTheme#ValueText} with the captured arguments.
 */
public final class ChartContentFunction implements Function2 {
    public final double width;
    public final x2.o0_2 style;
    public final long duration;
    public final boolean visible;
    public final boolean clipped;
    public final long seed;
    public final int alignment;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ChartContentFunction(double width, x2.o0_2 style, long duration, boolean visible, boolean clipped, long seed, int alignment, Modifier modifier, int changed, int defaults) {
        this.width = width;
        this.style = style;
        this.duration = duration;
        this.visible = visible;
        this.clipped = clipped;
        this.seed = seed;
        this.alignment = alignment;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on in the stored changed mask before the mask goes through
        // updateChangedFlags. The second invoke argument is never read, and defaults is passed
        // through unchanged.
        int changed = y0.q_2.updateChangedFlags(this.changed | 1);
        AppTheme.ValueText(this.width, this.style, this.duration, this.visible, this.clipped, this.seed, this.alignment, this.modifier, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
