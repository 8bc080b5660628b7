/*
 * Builds a four-entry analytics payload when the effect is disposed and hands it to
 * AnalyticsTracker.track. Kind 0 reads subject as a PatternStat, the first state as a loaded count
 * and the second as an offline flag. Any other kind reads subject as a source string, the first
 * state as search text and the second as a count. Both branches measure elapsed time from startMs
 * to the clock reading taken inside dispose.
 */
package app.ui;

import fb.Pair;
import app.service.AnalyticsTracker;
import app.service.PatternStat;
import androidx.compose.runtime.DisposableEffectResult;
import app.compose.state.MutableState;
import androidx.compose.runtime.State;

/**
 * Logs a close event with the seconds spent on screen when the effect is disposed;
 * {@link #kind} selects the pattern detail or the pattern library event.
 */
public final class ScreenClosedEvent implements DisposableEffectResult {
    public final int kind;
    public final Object subject;
    /**
     * A System.currentTimeMillis reading. The shown seconds are measured from this value.
     */
    public final long startMs;
    public final MutableState firstState;
    public final MutableState secondState;

    public ScreenClosedEvent(Object subject, long startMs, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.startMs = startMs;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        State secondState = this.secondState;
        State firstState = this.firstState;
        long startMs = this.startMs;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    Pair[] pairs = new Pair[4];
                    String patternId = ((PatternStat) subject).id;
                    pairs[0] = new Pair("pattern_id", patternId);
                    // Integer division truncates: 2999 ms gives 2, 3000 ms gives 3. The long
                    // result is narrowed to int.
                    Integer seconds = (int) ((System.currentTimeMillis() - startMs) / 1000);
                    pairs[1] = new Pair("seconds_shown", seconds);
                    Integer loaded = ((Number) firstState.getValue()).intValue();
                    pairs[2] = new Pair("loaded", loaded);
                    // A null offline value is sent as null. A non-Boolean value throws
                    // ClassCastException.
                    Boolean offline = (Boolean) secondState.getValue();
                    pairs[3] = new Pair("offline", offline);
                    AnalyticsTracker.track("pattern_detail_closed", gb.v_2.c(pairs));
                    return;
                }
            default:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    String source = (String) subject;
                    Pair sourcePair = new Pair("source", source);
                    Integer seconds = (int) ((System.currentTimeMillis() - startMs) / 1000);
                    Pair secondsPair = new Pair("seconds_shown", seconds);
                    // Any non-empty query counts as searched: "" gives false, "a" gives true. A
                    // null text value throws NullPointerException here.
                    boolean searched = ((String) firstState.getValue()).length() > 0;
                    Pair[] pairs = new Pair[4];
                    pairs[0] = sourcePair;
                    pairs[1] = secondsPair;
                    Boolean searchedValue = searched;
                    pairs[2] = new Pair("searched", searchedValue);
                    // The second state must hold a Number. Its intValue truncates any fraction.
                    Integer count = ((Number) secondState.getValue()).intValue();
                    pairs[3] = new Pair("count", count);
                    AnalyticsTracker.track("pattern_library_closed", gb.v_2.c(pairs));
                    return;
                }
        }
    }
}
