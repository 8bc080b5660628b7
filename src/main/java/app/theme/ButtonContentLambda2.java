package app.theme;

import app.compat.ButtonsKt;

/** The restart lambdas of ButtonsKt.textButton (kind 0) and secondaryButton (kind 1): compose the button again. */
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
        if (this.kind == 0) {
            ButtonsKt.textButton(y0.q_2.P(this.changed | 1), this.text, this.modifier, this.onClick, (y0.p_2) composer, this.enabled);
        } else {
            ButtonsKt.secondaryButton(y0.q_2.P(this.changed | 1), this.text, this.modifier, this.onClick, (y0.p_2) composer, this.enabled);
        }
        return fb.z_2.a;
    }
}
