/*
 * A no-argument action that starts word extraction from entered text. It does nothing unless
 * isEnabled is true and AddWordsContent.tryValidateInput accepts textState and languageState for
 * the extractWordsFromText event. On success it first calls AddWordsContent.startDelayedJob with
 * progressState, the scope, confidenceState and 0.8. It then launches a WordExtractionJob on the
 * same scope, carrying the state list and every state not named above, and stores that job in
 * sessionState.
 */
package app.dictionary;

import app.service.AnalyticsEvent;

public final class ThumbnailLoader implements ub.a_2 {

    /**
     * Checked first; when it is false, invoke returns at once without validating or launching.
     */
    public final boolean isEnabled;

    public final y0.u0_2 sessionState;

    public final fc.y_2 scope;

    public final y0.u0_2 textState;

    public final y0.u0_2 languageState;

    public final y0.u0_2 progressState;

    public final y0.u0_2 confidenceState;

    public final androidx.compose.runtime.snapshots.SnapshotStateList stateHolder;

    public final y0.u0_2 pageState;

    public final y0.u0_2 sentenceState;

    public final y0.u0_2 wordState;

    public final y0.u0_2 bookState;

    public final y0.u0_2 cursorState;

    public final y0.u0_2 sizeState;

    public final y0.u0_2 themeState;

    public final y0.u0_2 fontState;

    public final y0.u0_2 lineState;

    public final y0.u0_2 speedState;

    public final y0.u0_2 pronounState;

    public final y0.u0_2 voiceState;

    public final y0.u0_2 modeState;

    public ThumbnailLoader(final boolean isEnabled, final y0.u0_2 sessionState, final fc.y_2 scope, final y0.u0_2 textState, final y0.u0_2 languageState, final y0.u0_2 progressState, final y0.u0_2 confidenceState, final androidx.compose.runtime.snapshots.SnapshotStateList stateHolder, final y0.u0_2 pageState, final y0.u0_2 sentenceState, final y0.u0_2 wordState, final y0.u0_2 bookState, final y0.u0_2 cursorState, final y0.u0_2 sizeState, final y0.u0_2 themeState, final y0.u0_2 fontState, final y0.u0_2 lineState, final y0.u0_2 speedState, final y0.u0_2 pronounState, final y0.u0_2 voiceState, final y0.u0_2 modeState) {
        this.isEnabled = isEnabled;
        this.sessionState = sessionState;
        this.scope = scope;
        this.textState = textState;
        this.languageState = languageState;
        this.progressState = progressState;
        this.confidenceState = confidenceState;
        this.stateHolder = stateHolder;
        this.pageState = pageState;
        this.sentenceState = sentenceState;
        this.wordState = wordState;
        this.bookState = bookState;
        this.cursorState = cursorState;
        this.sizeState = sizeState;
        this.themeState = themeState;
        this.fontState = fontState;
        this.lineState = lineState;
        this.speedState = speedState;
        this.pronounState = pronounState;
        this.voiceState = voiceState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        if (this.isEnabled) {
            final AnalyticsEvent event = AnalyticsEvent.extractWordsFromText;
            // Validation runs before any job starts, so rejected input leaves progressState,
            // confidenceState and sessionState untouched.
            if (AddWordsContent.tryValidateInput(this.textState, this.languageState, event)) {
                final y0.u0_2 progress = this.progressState;
                final fc.y_2 coroutineScope = this.scope;
                // This call comes before the launch and uses the same scope as the extraction job.
                AddWordsContent.startDelayedJob(progress, coroutineScope, this.confidenceState, 0.8);
                fc.t1_2 job = fc.a0_2.u(coroutineScope, null, new WordExtractionJob(this.stateHolder, this.pageState, this.sentenceState, this.wordState, this.bookState, this.cursorState, this.sizeState, this.themeState, this.fontState, coroutineScope, this.lineState, this.speedState, this.pronounState, this.voiceState, this.modeState, null, 1), 3);
                // Every accepted request writes its newly launched job here.
                this.sessionState.setValue(job);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
