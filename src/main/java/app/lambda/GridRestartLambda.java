/*
 * Keeps one scenarioRows call's count, item and changed flags so that the call can be made again
 * with a new composer.
 */
package app.lambda;

import app.study.ScenarioScreensKt;

/** Restarts ScenarioScreensKt.scenarioRows with the arguments it was called with. */
public final class GridRestartLambda implements ub.p_2 {
    public final int count;
    public final g1.e_2 item;
    public final int changed;

    public GridRestartLambda(int count, g1.e_2 item, int changed) {
        this.count = count;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set each time, while the Integer second argument is checked
        // but not used.
        ScenarioScreensKt.scenarioRows(this.count, this.item, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
