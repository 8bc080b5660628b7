/*
 * Holds the arguments of one ButtonsKt.primaryButton call and, when invoked with a composer, calls
 * primaryButton again with those same arguments.
 */
package app.theme;

import app.compat.ButtonsKt;

/** The restart of ButtonsKt.primaryButton: composes it again with the caller's flags. */
public final class ButtonContentLambda implements ub.p_2 {
    public final String text;
    public final n1.r_2 modifier;
    public final boolean enabled;
    public final ub.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ButtonContentLambda(String text, n1.r_2 modifier, boolean enabled, ub.a_2 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit (6 becomes 7) before the value goes to y0.q_2.P. The
        // second argument, force, is not read. Both leading ints are int, so swapping the flags
        // and defaults would still compile.
        ButtonsKt.primaryButton(y0.q_2.P(this.changed | 1), this.defaults, this.text, this.modifier, this.onClick, (y0.p_2) composer, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
