/*
 * Retries a conversation practice run when invoked with no arguments. It logs a retry event,
 * clears the error message, hands any previous job in jobHolder to d(null), drops it, and resets
 * the completed flag. If the sending flag is false, it builds an ImportFlowContinuation over the
 * same state objects this handler holds and passes it to fc.a0_2.u with the scope. The result is
 * stored in jobHolder, so the next retry can reach and replace it.
 */
package app.study;

import app.service.AnalyticsTracker;

public final class ConversationRetryHandler implements ub.a_2 {
    public final y0.u0_2 errorMessage;
    /**
     * Mutable holder shared with other code; its job field is the only state this handler writes
     * outside the y0 values.
     */
    public final StateHolder jobHolder;
    /**
     * Reset to FALSE before a new run starts, and also passed into the new continuation so that
     * run can set it again.
     */
    public final y0.u0_2 completed;
    public final fc.y_2 scope;
    /**
     * Read as a Boolean gate: a new run starts only while this is false.
     */
    public final y0.u0_2 sending;
    public final ConversationState session;
    public final l1.v_2 messageStates;
    public final androidx.compose.runtime.snapshots.SnapshotStateList messages;
    public final l1.v_2 hintStates;
    public final androidx.compose.runtime.snapshots.SnapshotStateList hints;
    public final l1.v_2 translationStates;
    public final androidx.compose.runtime.snapshots.SnapshotStateList translations;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingMessages;
    public final y0.u0_2 inputText;
    public final y0.u0_2 replyText;
    public final y0.u0_2 turnState;
    public final y0.u0_2 speakingState;
    public final y0.a1_2 progress;
    public final y0.u0_2 loadingState;

    public ConversationRetryHandler(y0.u0_2 errorMessage, StateHolder jobHolder, y0.u0_2 completed, fc.y_2 scope, y0.u0_2 sending, ConversationState session, l1.v_2 messageStates, androidx.compose.runtime.snapshots.SnapshotStateList messages, l1.v_2 hintStates, androidx.compose.runtime.snapshots.SnapshotStateList hints, l1.v_2 translationStates, androidx.compose.runtime.snapshots.SnapshotStateList translations, androidx.compose.runtime.snapshots.SnapshotStateList pendingMessages, y0.u0_2 inputText, y0.u0_2 replyText, y0.u0_2 turnState, y0.u0_2 speakingState, y0.a1_2 progress, y0.u0_2 loadingState) {
        this.errorMessage = errorMessage;
        this.jobHolder = jobHolder;
        this.completed = completed;
        this.scope = scope;
        this.sending = sending;
        this.session = session;
        this.messageStates = messageStates;
        this.messages = messages;
        this.hintStates = hintStates;
        this.hints = hints;
        this.translationStates = translationStates;
        this.translations = translations;
        this.pendingMessages = pendingMessages;
        this.inputText = inputText;
        this.replyText = replyText;
        this.turnState = turnState;
        this.speakingState = speakingState;
        this.progress = progress;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        okhttp3.MediaType client = AnalyticsTracker.client;
        // The event is recorded before any state changes, so it is logged even when no new run
        // starts.
        AnalyticsTracker.track("conversation_practice_retry_tapped", gb.r_2.g);
        // Clears the shown error first, so the screen does not keep an old failure while the retry
        // is being set up.
        this.errorMessage.setValue(null);
        StateHolder jobHolder = this.jobHolder;
        fc.n1_2 job = (fc.n1_2) jobHolder.job;
        // The null check covers the first retry, when no job has been stored yet.
        if (job != null) {
            job.d(null);
        }
        // Clearing the field after d(null) means the holder never points at the previous run once
        // this method has passed this line.
        jobHolder.job = null;
        this.completed.setValue(Boolean.FALSE);
        if (jobHolder.job == null) {
            y0.u0_2 isBusy = this.sending;
            // The getValue result is cast and unboxed, so sending must hold a non-null Boolean or
            // this line throws.
            if (!((Boolean) isBusy.getValue()).booleanValue()) {
                // The same state objects the handler captured are passed on, so the new run writes
                // into the state the screen already reads; errorMessage and completed are passed
                // as well.
                ImportFlowContinuation retry = new ImportFlowContinuation(this.session, this.messageStates, this.messages, this.hintStates, this.hints, this.translationStates, this.translations, this.pendingMessages, this.inputText, this.replyText, this.turnState, this.errorMessage, this.speakingState, this.progress, this.completed, this.loadingState, this.sending, null);
                // The returned value replaces the job reference, giving the next retry tap the run
                // it must hand to d(null).
                jobHolder.job = fc.a0_2.u(this.scope, null, retry, 3);
            }
        }
        // The callback's result is only the Unit marker; all effects happen through the shared
        // state.
        return kotlin.Unit.INSTANCE;
    }
}
