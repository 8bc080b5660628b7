/*
 * Handles a tap on an option. When built as locked, it only logs an event and sets lockedState to
 * true. Otherwise it hands the captured values and the speed to AccountDeletionKt.onSpeedSelected.
 * locked is final, so each instance always takes the same branch, and both paths return
 * kotlin.Unit.
 */
package app.ui3;

import java.util.List;
import java.util.Map;

import app.service.AnalyticsTracker;
import app.util.HashUtils;

public final class ToggleLockedOptionAction implements ub.a_2 {
    public final boolean locked;
    public final int speed;
    public final y0.u0_2 lockedState;
    public final List options;
    public final y0.u0_2 selectedState;
    public final y0.u0_2 pendingState;
    public final String title;
    public final TtsSpeedOption source;
    public final fc.y_2 scope;
    public final y0.u0_2 enabledState;
    public final y0.u0_2 valueState;
    public final Map callback;
    public final boolean enabled;
    public final String content;
    public final y0.u0_2 actionState;

    /**
     * speed2 is the second constructor argument but the last argument to onSpeedSelected; the
     * other twelve values keep their constructor order in that call.
     */
    public ToggleLockedOptionAction(boolean locked, int speed2, y0.u0_2 lockedState2, List items, y0.u0_2 selectedState2, y0.u0_2 pendingState2, String title2, TtsSpeedOption ttsSpeedOption, fc.y_2 scope2, y0.u0_2 enabledState2, y0.u0_2 valueState2, Map map3, boolean enabled2, String content2, y0.u0_2 actionState2) {
        super();
        this.locked = locked;
        this.speed = speed2;
        this.lockedState = lockedState2;
        this.options = items;
        this.selectedState = selectedState2;
        this.pendingState = pendingState2;
        this.title = title2;
        this.source = ttsSpeedOption;
        this.scope = scope2;
        this.enabledState = enabledState2;
        this.valueState = valueState2;
        this.callback = map3;
        this.enabled = enabled2;
        this.content = content2;
        this.actionState = actionState2;
    }

    @Override
    public final Object invoke() {
        if (this.locked) {
            okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
            // In the locked case onSpeedSelected is never called, so the selection states stay
            // untouched, and lockedState is set only after the event is logged.
            HashUtils.trackEvent("kind", "speed", "tts_locked_option_tapped");
            this.lockedState.setValue(true);
            return kotlin.Unit.INSTANCE;
        } else {
            AccountDeletionKt.onSpeedSelected(this.options, this.selectedState, this.pendingState, this.title, this.source, this.scope, this.enabledState, this.valueState, this.callback, this.enabled, this.content, this.actionState, this.speed);
            return kotlin.Unit.INSTANCE;
        }
    }
}
