package app.dictionary;

import androidx.compose.runtime.MutableState;

/**
 * Static members of the add-words screen, as their callers name them. The screen's own composables are missing;
 * members are added here as their callers need them.
 */
public final class AddWordsContent {
    private AddWordsContent() {
    }

    /** Sets the screen's failed flag (DemoSequence stage 1 raises it after its short wait). */
    public static void setFailed(MutableState<Object> failedState, boolean failed) {
        failedState.setValue(failed);
    }

    /** Sets a loading flag (PracticeResetTask 3 clears it). */
    public static void setLoading(MutableState<Object> loadingState, boolean loading) {
        loadingState.setValue(loading);
    }

    /** Raises flagState for the given seconds in scope, the job kept in jobState (DelayedFlagSetterKt.startDelayedFlag). */
    public static void startDelayedJob(MutableState jobState, kotlinx.coroutines.CoroutineScope scope, MutableState flagState, double seconds) {
        DelayedFlagSetterKt.startDelayedFlag(jobState, scope, flagState, seconds);
    }
}
