/*
 * Replays ContentComposables.scenarioLabel with the stored text, style and modifier when invoked
 * with a composer.
 */
package app.share;

/** Restart of ContentComposables.scenarioLabel (kind 0). */
public final class LabelRestart implements ub.p_2 {
    public final String text;
    public final ShareCardStyle style;
    public final n1.r_2 modifier;
    public final int changed;

    public LabelRestart(String text, ShareCardStyle style, n1.r_2 modifier, int changed, int kind) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored flags are used, not the invoke argument, with bit 1 set, so 4 becomes 5.
        ContentComposables.scenarioLabel(this.text, this.style, this.modifier, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
