/*
 * Guards a done tap with doneState. When its value is false, invoke records a
 * "completion_done_tapped" analytics event, sets the value to true, builds a CompletionHintLoader
 * and passes it with scope to fc.a0_2.u. The loader gets every session field except totalWords,
 * scope and doneState. All fields are set once in the constructor and only read afterwards; the
 * one thing that changes is the doneState value.
 */
package app.study;

import app.service.AnalyticsTracker;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Done action: on the first call it logs the completion event, marks itself done
// and launches CompletionHintLoader in the scope.
public final class CompletionDoneAction implements ub.a_2 {
    public final int totalWords;
    public final fc.y_2 scope;
    public final y0.u0_2 doneState;
    public final boolean showHints;
    public final Metadata sessionStats;
    public final Set wordIds;
    public final List wordList;
    public final y0.u0_2 scoreState;
    public final y0.u0_2 progressState;
    public final Double score;
    public final y0.u0_2 timerState;
    public final ub.a_2 onFinished;
    public final boolean isAudioEnabled;
    public final boolean isPaused;
    public final y0.u0_2 errorState;

    public CompletionDoneAction(int totalWords, fc.y_2 scope, y0.u0_2 doneState, boolean showHints, Metadata sessionStats, Set wordIds, List wordList, y0.u0_2 scoreState, y0.u0_2 progressState, Double score, y0.u0_2 timerState, ub.a_2 onFinished, boolean isAudioEnabled, boolean isPaused, y0.u0_2 errorState) {
        this.totalWords = totalWords;
        this.scope = scope;
        this.doneState = doneState;
        this.showHints = showHints;
        this.sessionStats = sessionStats;
        this.wordIds = wordIds;
        this.wordList = wordList;
        this.scoreState = scoreState;
        this.progressState = progressState;
        this.score = score;
        this.timerState = timerState;
        this.onFinished = onFinished;
        this.isAudioEnabled = isAudioEnabled;
        this.isPaused = isPaused;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        y0.u0_2 mutableState2 = this.doneState;
        // A call that finds the value already true skips the whole block and just returns Unit.
        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
            okhttp3.MediaType analyticsKeys = AnalyticsTracker.client;
            // The payload is a one-entry map with totalWords boxed to Integer, for example
            // {total_words=12} when totalWords is 12.
            Map of = Collections.singletonMap("total_words", this.totalWords);
            of.getClass();
            AnalyticsTracker.track("completion_done_tapped", of);
            // The flag is set before the loader is created and handed off, so any call made after
            // this point finds true and starts nothing more.
            mutableState2.setValue(Boolean.TRUE);
            CompletionHintLoader mediaRecorder = new CompletionHintLoader(this.showHints, this.sessionStats, this.wordIds, this.wordList, this.scoreState, this.progressState, this.score, this.timerState, this.onFinished, this.isAudioEnabled, this.isPaused, this.errorState, null);
            fc.a0_2.u(this.scope, null, mediaRecorder, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
