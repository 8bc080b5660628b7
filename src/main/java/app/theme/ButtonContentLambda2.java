/*
 * Keeps the arguments of one ButtonsKt button call and, when invoked with a composer, calls again
 * one of two button functions, chosen by kind.
 */
package app.theme;

import app.compat.ButtonsKt;

/** The restarts of ButtonsKt.secondaryButton (kind 1) and ButtonsKt.textButton (kind 0). */
public final class ButtonContentLambda2 implements ub.p_2 {
    public final String text;
    public final n1.r_2 modifier;
    public final boolean enabled;
    public final ub.a_2 onClick;
    public final int changed;
    public final int kind;

    public ButtonContentLambda2(String text, n1.r_2 modifier, boolean enabled, ub.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5, before the value goes to
        // y0.q_2.P. The second argument, force, is never read.
        int flags = y0.q_2.P(this.changed | 1);
        // Only kind 1 calls secondaryButton; any other value, not just 0, calls textButton.
        if (this.kind == 1) {
            ButtonsKt.secondaryButton(flags, this.text, this.modifier, this.onClick, (y0.p_2) composer, this.enabled);
        } else {
            ButtonsKt.textButton(flags, this.text, this.modifier, this.onClick, (y0.p_2) composer, this.enabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
