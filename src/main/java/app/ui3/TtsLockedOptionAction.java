/*
 * No-argument action that writes a Boolean into state according to kind. Kind 1 logs a
 * tts_locked_option_tapped event and then sets true. Kind 0 and every other value set false.
 */
package app.ui3;

import app.service.AnalyticsTracker;
import m.HashUtils;

public final class TtsLockedOptionAction implements ub.a_2 {
    public final int kind;
    public final y0.u0_2 state;

    public TtsLockedOptionAction(y0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 state = this.state;
        // Case 0 and the default case are identical, so any value other than 1 sets false.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1: {
                okhttp3.MediaType analyticsKey = AnalyticsTracker.jsonMediaType;
                HashUtils.logEvent("kind", "speed", "tts_locked_option_tapped");
                state.setValue(Boolean.TRUE);
                return unit;
            }
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
