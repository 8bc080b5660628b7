/*
 * Replays a StudyScreens.ChallengeBanner call with the captured enabled flag, duration and
 * callback, using the Composer given to invoke.
 */
package app.study;

import kotlin.Unit;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class DelayedAction implements Function2 {
    public final boolean enabled;
    public final long durationMs;
    public final Function0 callback;

    public DelayedAction(boolean enabled, long durationMs, Function0 callback, int changed) {
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The value handed to P is the constant 385, the same for every instance.
        int P = y0.q_2.P(385);
        StudyScreens.ChallengeBanner(enabled, durationMs, this.callback, composer, P);
        return Unit.INSTANCE;
    }
}
