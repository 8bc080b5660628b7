/*
 * Keeps the arguments of one SwipeActionRow call and, when invoked with a composer, calls
 * SwipeActionRow again with them.
 */
package app.sheets;

import app.ui3.ScenarioSettingsKt;

/** The restart lambda of ScenarioSettingsKt.SwipeActionRow. */
public final class SwipeRowRestart implements ub.p_2 {
    public final n1.r_2 modifier;
    public final ub.p_2 startAction;
    public final ub.p_2 endAction;
    public final g1.e_2 content;
    public final int changed;

    public SwipeRowRestart(n1.r_2 modifier, ub.p_2 startAction, ub.p_2 endAction, g1.e_2 content, int changed) {
        this.modifier = modifier;
        this.startAction = startAction;
        this.endAction = endAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; the four stored arguments go back in order, and
        // changed goes in with bit 0 set, e.g. 6 becomes 7.
        ScenarioSettingsKt.SwipeActionRow(this.modifier, this.startAction, this.endAction, this.content,
                (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
