/*
 * Stores the arguments of one renderTimeline call and replays that call with the composer given to
 * invoke, returning Unit.
 */
package app.plan;

import java.util.List;

public final class StepAction implements ub.p_2 {
    public final List steps;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final double scale;
    public final ub.l_2 onStep;
    public final long durationMs;
    public final long delayMs;
    public final long startMs;
    public final long endMs;
    public final long timeoutMs;
    public final long intervalMs;
    public final boolean repeat;
    public final ub.p_2 onDone;
    public final int mode;

    public StepAction(List steps, boolean enabled, boolean visible, boolean active, double scale, ub.l_2 onStep, long durationMs, long delayMs, long startMs, long endMs, long timeoutMs, long intervalMs, boolean repeat, ub.p_2 onDone, int mode) {
        this.steps = steps;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.scale = scale;
        this.onStep = onStep;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.startMs = startMs;
        this.endMs = endMs;
        this.timeoutMs = timeoutMs;
        this.intervalMs = intervalMs;
        this.repeat = repeat;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass on the next line and is
        // otherwise ignored.
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // Unlike the other replay actions, this mask comes from the stored mode with its lowest
        // bit forced on before it passes through y0.q_2.P. For example, a mode of 6 becomes 7,
        // while 7 stays 7.
        int changed = y0.q_2.P(this.mode | 1);
        PlanScreensKt.renderTimeline(this.steps, this.enabled, this.visible, this.active, this.scale, this.onStep, this.durationMs, this.delayMs, this.startMs, this.endMs, this.timeoutMs, this.intervalMs, this.repeat, this.onDone, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
