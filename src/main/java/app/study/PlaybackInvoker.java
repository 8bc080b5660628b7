/*
 * Composable body that redraws a sample label. invoke casts its first argument to the Composer and
 * calls ChatFlowKt.SampleLabel with the stored name, two flags, start and end times, and callback.
 */
package app.study;

import kotlin.Unit;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class PlaybackInvoker implements Function2 {
    public final String name;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final boolean active;
    public final Function0 callback;

    public PlaybackInvoker(String name, boolean enabled, long startTime, long endTime, boolean active, Function0 callback, int changed) {
        this.name = name;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are fixed at y0.q_2.P(196609) on every call.
        int changed = y0.q_2.P(196609);
        ChatFlowKt.SampleLabel(this.name, this.enabled, this.startTime, this.endTime, this.active, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
