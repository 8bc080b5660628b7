/*
 * Handles a tap on item index. In tapBlankToToggle, item 0 toggles and, from the second tap on,
 * launches SuspendTaskLambda. Otherwise, codes 1 to 6 only advance the guide and other modes
 * toggle. Turning an item on vibrates and, with auto-play off, speaks targetWord for locale.
 */
package app.onboarding;

public final class ToggleSenseAction implements ub.a_2 {

    public final int index;
    public final app.model.OnboardingCard wordInfo;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selections;
    public final String locale;
    public final fc.y_2 scope;
    public final y0.u0_2 modeState;
    public final androidx.compose.runtime.State autoPlayEnabled;
    public final y0.b1_2 tapCounter;
    public final y0.b1_2 hintCounter;

    public ToggleSenseAction(int index, app.model.OnboardingCard wordInfo, androidx.compose.runtime.snapshots.SnapshotStateList selections, String locale, fc.y_2 scope, y0.u0_2 modeState, androidx.compose.runtime.State autoPlayEnabled, y0.b1_2 tapCounter, y0.b1_2 hintCounter) {
        this.index = index;
        this.wordInfo = wordInfo;
        this.selections = selections;
        this.locale = locale;
        this.scope = scope;
        this.modeState = modeState;
        this.autoPlayEnabled = autoPlayEnabled;
        this.tapCounter = tapCounter;
        this.hintCounter = hintCounter;
    }

    @Override
    public final Object invoke() {
        String word = wordInfo.targetWord;
        // An index outside selections falls through to return Unit with no state change.
        if (!(index < 0) && index < selections.size()) {
            ExerciseType type = (ExerciseType) modeState.getValue();
            ExerciseType activeType = ExerciseType.tapBlankToToggle;
            if ((type == activeType) && index == 0) {
                selections.set(index, !((Boolean) selections.get(index)).booleanValue());
                // Feedback fires only when the toggle turned the item on; turning it off is
                // silent.
                if (((Boolean) selections.get(index)).booleanValue()) {
                    app.service.VibrationHelper.vibrateTick();
                    // Speech here runs only while autoPlayEnabled holds false.
                    if (!((Boolean) autoPlayEnabled.getValue()).booleanValue()) {
                        app.service.TextToSpeechManager ttsManager = app.service.TextToSpeechManager.INSTANCE;
                        ttsManager.speakRemote(word, locale, app.service.SyncMode.auto);
                    }
                }
                
                // tapCounter counts taps in this branch, whether they turn the item on or off. It
                // is read after the increment, so the first tap gives 1 and launches nothing,
                // while the second and every later tap give 2 or more and each launch the task.
                tapCounter.h(tapCounter.g() + 1);
                if (tapCounter.g() >= 2) {
                    fc.a0_2.u(scope, null, new app.tasks.SuspendTaskLambda(selections, modeState, null, 20), 3);
                }
            } else {
                // Example: in a mode with code 3, a tap on any item only advances hintCounter;
                // index 0 in tapBlankToToggle was handled above.
                if (((ExerciseType) modeState.getValue()).code >= 1 && ((ExerciseType) modeState.getValue()).code <= 6) {
                    StudyGuideComposables.advanceStep(hintCounter);
                } else {
                    selections.set(index, !((Boolean) selections.get(index)).booleanValue());
                    if (((Boolean) selections.get(index)).booleanValue()) {
                        app.service.VibrationHelper.vibrateTick();
                        if (!((Boolean) autoPlayEnabled.getValue()).booleanValue()) {
                            app.service.TextToSpeechManager ttsManager = app.service.TextToSpeechManager.INSTANCE;
                            ttsManager.speakRemote(word, locale, app.service.SyncMode.auto);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
