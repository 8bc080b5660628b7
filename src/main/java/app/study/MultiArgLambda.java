/*
 * Stores every argument of one StatCard call; invoking it with a composer calls StatCard again
 * with the same values, so the card can be redrawn on its own.
 */
package app.study;

import app.onboarding.CompletionScreenKt;

/** Restart lambda of CompletionScreenKt.StatCard (kind 1 of an R8 lambda): composes the card again with the same arguments. */
public final class MultiArgLambda implements ub.p_2 {
    public final String value;
    public final String label;
    public final long valueColor;
    public final long labelColor;
    public final n1.r_2 modifier;
    public final int changed;

    public MultiArgLambda(String value, String label, long valueColor, long labelColor, n1.r_2 modifier, int changed, int kind) {
        this.value = value;
        this.label = label;
        this.valueColor = valueColor;
        this.labelColor = labelColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        CompletionScreenKt.StatCard(this.value, this.label, this.valueColor, this.labelColor, this.modifier, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
