/*
 * A two-argument suspend body with two behaviors picked by variant. Each invocation runs on a
 * fresh copy. Variant 0 starts a loading job in the captured scope only when the StateHolder holds
 * none and loading is off, then stores the job so later runs skip. Variant 1 reacts to a changed
 * word id: it records the id, then either consumes a one-shot skip flag or hands every captured
 * state to ScreenStates.onWordChanged.
 */
package app.study;

import app.screen.ScreenStates;

public final class StudySessionCoroutine extends lb.i_2 implements ub.p_2 {
    public final int variant;
    public final y0.u0_2 $answeredInSession$delegate;
    public final Object $answers;
    public final y0.u0_2 $currentWordId;
    public final y0.u0_2 $currentWordKey;
    public final Object $currentWordTextsState;
    public final Object $elapsedMillis;
    public final y0.u0_2 $feedback;
    public final y0.u0_2 $isFinished;
    public final y0.u0_2 $isLoading;
    public final Object $mistakeWordIdsState;
    public final Object $pendingSessionResultsState;
    public final Object $sentenceStates;
    /**
     * In variant 1 this state holds the last word id handled, as a Long.
     */
    public final y0.u0_2 $timers;
    public final Object $transcriptUnavailableIdsState;
    public final y0.u0_2 $unitId;
    public final Object $repository;
    public final Object $scope;
    /**
     * In variant 1 this state holds a Boolean that suppresses the next word change.
     */
    public final y0.u0_2 $triggeredUnitIds;
    /**
     * Object-typed fields hold different types per variant and are cast back in h and k. This one
     * is a StateHolder in variant 0 and a possibly-null Long word id in variant 1.
     */
    public final Object $waitLoadJob;

    public StudySessionCoroutine(StateHolder waitLoadJob, fc.y_2 scope, y0.u0_2 isLoading, StudyRepository repository, l1.v_2 mistakeWordIdsState, androidx.compose.runtime.snapshots.SnapshotStateList sentenceStates, l1.v_2 pendingSessionResultsState, androidx.compose.runtime.snapshots.SnapshotStateList transcriptUnavailableIdsState, l1.v_2 currentWordTextsState, androidx.compose.runtime.snapshots.SnapshotStateList answers, androidx.compose.runtime.snapshots.SnapshotStateList elapsedMillis, y0.u0_2 timers, y0.u0_2 triggeredUnitIds, y0.u0_2 unitId, y0.u0_2 isFinished, y0.u0_2 feedback, y0.a1_2 answeredInSession, y0.u0_2 currentWordId, y0.u0_2 currentWordKey, jb.c_2 continuation) {
        super(2, continuation);
        // The variant 0 constructor takes typed session lists and maps, and the Object fields
        // receive their variant 0 types.
        this.variant = 0;
        this.$waitLoadJob = waitLoadJob;
        this.$scope = scope;
        this.$isLoading = isLoading;
        this.$repository = repository;
        this.$mistakeWordIdsState = mistakeWordIdsState;
        this.$sentenceStates = sentenceStates;
        this.$pendingSessionResultsState = pendingSessionResultsState;
        this.$transcriptUnavailableIdsState = transcriptUnavailableIdsState;
        this.$currentWordTextsState = currentWordTextsState;
        this.$answers = answers;
        this.$elapsedMillis = elapsedMillis;
        this.$timers = timers;
        this.$triggeredUnitIds = triggeredUnitIds;
        this.$unitId = unitId;
        this.$isFinished = isFinished;
        this.$feedback = feedback;
        this.$answeredInSession$delegate = answeredInSession;
        this.$currentWordId = currentWordId;
        this.$currentWordKey = currentWordKey;
    }

    public StudySessionCoroutine(Long wordId, y0.u0_2 isLoading, y0.u0_2 timers, y0.u0_2 triggeredUnitIds, y0.u0_2 unitId, y0.u0_2 isFinished, y0.u0_2 feedback, y0.u0_2 currentWordId, y0.u0_2 currentWordKey, y0.u0_2 scope, y0.u0_2 repository, y0.u0_2 mistakeWordIdsState, String pendingSessionResultsState, y0.u0_2 currentWordTextsState, y0.u0_2 sentenceStates, y0.u0_2 transcriptUnavailableIdsState, y0.u0_2 answers, y0.u0_2 elapsedMillis, y0.u0_2 answeredInSession, jb.c_2 continuation) {
        super(2, continuation);
        // The variant 1 constructor takes most states as y0.u0_2, with pendingSessionResultsState
        // as a String and waitLoadJob as a word id.
        this.variant = 1;
        this.$waitLoadJob = wordId;
        this.$isLoading = isLoading;
        this.$timers = timers;
        this.$triggeredUnitIds = triggeredUnitIds;
        this.$unitId = unitId;
        this.$isFinished = isFinished;
        this.$feedback = feedback;
        this.$currentWordId = currentWordId;
        this.$currentWordKey = currentWordKey;
        this.$scope = scope;
        this.$repository = repository;
        this.$mistakeWordIdsState = mistakeWordIdsState;
        this.$pendingSessionResultsState = pendingSessionResultsState;
        this.$currentWordTextsState = currentWordTextsState;
        this.$sentenceStates = sentenceStates;
        this.$transcriptUnavailableIdsState = transcriptUnavailableIdsState;
        this.$answers = answers;
        this.$elapsedMillis = elapsedMillis;
        this.$answeredInSession$delegate = answeredInSession;
    }

    /**
     * Builds a fresh copy through h with the given continuation, runs its body k with Unit, and
     * always returns Unit, whatever k returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StudySessionCoroutine) h(obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Copies every captured value into a new instance of the same variant, recasting the Object
     * fields to that variant's types. The first argument is not read, and the copy gets the new
     * continuation.
     */
    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new StudySessionCoroutine((StateHolder) this.$waitLoadJob, (fc.y_2) this.$scope, this.$isLoading, (StudyRepository) this.$repository, (l1.v_2) this.$mistakeWordIdsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$sentenceStates, (l1.v_2) this.$pendingSessionResultsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$transcriptUnavailableIdsState, (l1.v_2) this.$currentWordTextsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$answers, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$elapsedMillis, this.$timers, this.$triggeredUnitIds, this.$unitId, this.$isFinished, this.$feedback, (y0.a1_2) this.$answeredInSession$delegate, this.$currentWordId, this.$currentWordKey, continuation);
            default:
                return new StudySessionCoroutine((Long) this.$waitLoadJob, this.$isLoading, this.$timers, this.$triggeredUnitIds, this.$unitId, this.$isFinished, this.$feedback, this.$currentWordId, this.$currentWordKey, (y0.u0_2) this.$scope, (y0.u0_2) this.$repository, (y0.u0_2) this.$mistakeWordIdsState, (String) this.$pendingSessionResultsState, (y0.u0_2) this.$currentWordTextsState, (y0.u0_2) this.$sentenceStates, (y0.u0_2) this.$transcriptUnavailableIdsState, (y0.u0_2) this.$answers, (y0.u0_2) this.$elapsedMillis, this.$answeredInSession$delegate, continuation);
        }
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                fb.a_2.e(obj);
                StateHolder waitLoadJob = (StateHolder) this.$waitLoadJob;
                p.s_2 accentColor = StudySessionKt.accentColor;
                // This guard allows at most one job per StateHolder. The stored job is never
                // cleared here, so every later run does nothing, and no job starts while isLoading
                // is true.
                if (waitLoadJob.state == null && !(Boolean) this.$isLoading.getValue()) {
                    // The launch result is stored so the guard above sees it on the next run.
                    // ImportFlowContinuation receives all the session states, including isLoading.
                    waitLoadJob.state = fc.a0_2.u((fc.y_2) this.$scope, null, new ImportFlowContinuation((StudyRepository) this.$repository, (l1.v_2) this.$mistakeWordIdsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$sentenceStates, (l1.v_2) this.$pendingSessionResultsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$transcriptUnavailableIdsState, (l1.v_2) this.$currentWordTextsState, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$answers, (androidx.compose.runtime.snapshots.SnapshotStateList) this.$elapsedMillis, this.$timers, this.$triggeredUnitIds, this.$unitId, this.$isFinished, this.$feedback, (y0.a1_2) this.$answeredInSession$delegate, this.$currentWordId, this.$currentWordKey, this.$isLoading, null), 3);
                }
                return unit;
            }
            default: {
                fb.a_2.e(obj);
                Long wordId = (Long) this.$waitLoadJob;
                // A null word id, or a true result from readFlag on isLoading, ends the run with
                // no state changes.
                if (wordId != null && !ScreenStates.readFlag(this.$isLoading)) {
                    long longValue = wordId;
                    y0.u0_2 lastWordId = this.$timers;
                    Long value = (Long) lastWordId.getValue();
                    // Only a change continues. If the last id is 5, a new id of 5 does nothing,
                    // while a new id of 7 records 7. A null last id also counts as a change.
                    if (value == null || longValue != value.longValue()) {
                        // The id is recorded before the skip check, so a suppressed change is
                        // still remembered and the same id will not fire later.
                        lastWordId.setValue(wordId);
                        y0.u0_2 skipNextChange = this.$triggeredUnitIds;
                        // The flag is one-shot: a true value suppresses exactly this change and is
                        // reset to false, so the next different id reaches onWordChanged.
                        if ((Boolean) skipNextChange.getValue()) {
                            skipNextChange.setValue(Boolean.FALSE);
                        } else {
                            // States go in the order the variant 1 constructor stored them, with
                            // the Object fields cast back to their variant 1 types.
                            ScreenStates.onWordChanged(this.$isLoading, this.$unitId, this.$isFinished, this.$feedback, this.$currentWordId, this.$currentWordKey, (y0.u0_2) this.$scope, (y0.u0_2) this.$repository, (y0.u0_2) this.$mistakeWordIdsState, (String) this.$pendingSessionResultsState, (y0.u0_2) this.$currentWordTextsState, (y0.u0_2) this.$sentenceStates, (y0.u0_2) this.$transcriptUnavailableIdsState, (y0.u0_2) this.$answers, (y0.u0_2) this.$elapsedMillis, this.$answeredInSession$delegate);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
