/*
 * Holds everything BattleAnimations.WordCard needs and draws it when invoked with a composer and
 * an integer. The integer argument is unboxed and discarded.
 */
package app.battle;

public final class BattleSection implements ub.p_2 {
    public final boolean enabled;
    public final int lowerExempt;
    public final String contentDescription;
    public final String label;
    public final boolean selected;
    public final int upperExempt;
    public final long value;
    public final float alpha;
    public final ub.a_2 onClick;
    public final n1.r_2 modifier;

    public BattleSection(String str, long j, boolean z, n1.r_2 modifier, String str2, boolean z2, float f, ub.a_2 action, int i, int i2) {
        this.label = str;
        this.value = j;
        this.enabled = z;
        this.modifier = modifier;
        this.contentDescription = str2;
        this.selected = z2;
        this.alpha = f;
        this.onClick = action;
        this.upperExempt = i;
        this.lowerExempt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).intValue();
        // Fields are passed in constructor order; upperExempt is OR-ed with 1 before y0.q_2.P,
        // while lowerExempt goes through unchanged.
        BattleAnimations.WordCard(this.label, this.value, this.enabled, this.modifier, this.contentDescription, this.selected, this.alpha, this.onClick, composer, y0.q_2.P(this.upperExempt | 1), this.lowerExempt);
        return kotlin.Unit.INSTANCE;
    }
}
