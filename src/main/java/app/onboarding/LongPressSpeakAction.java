/*
 * Handles a press on a card item: exercise codes below 5 only move the study guide on. Higher
 * codes speak the card's sentence with this item's text. In longPressToSpeak, item 0 also launches
 * LongPressSpeakLambda on the given scope with the selections and both state holders.
 */
package app.onboarding;

import app.battle.LongPressSpeakLambda;
import app.model.OnboardingCard;
import app.service.TextToSpeechManager;

public final class LongPressSpeakAction implements ub.a_2 {

    public final OnboardingCard wordRecord;
    public final String text;
    public final int index;
    public final fc.y_2 scope;
    public final y0.u0_2 modeState;
    public final y0.b1_2 hintCounter;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selections;
    public final y0.u0_2 longPressState;

    public LongPressSpeakAction(
            OnboardingCard wordRecord,
            String text,
            int index,
            fc.y_2 scope,
            y0.u0_2 modeState,
            y0.b1_2 hintCounter,
            androidx.compose.runtime.snapshots.SnapshotStateList selections,
            y0.u0_2 longPressState
    ) {
        this.wordRecord = wordRecord;
        this.text = text;
        this.index = index;
        this.scope = scope;
        this.modeState = modeState;
        this.hintCounter = hintCounter;
        this.selections = selections;
        this.longPressState = longPressState;
    }

    @Override
    public final Object invoke() {
        // Codes below 5 count as guide steps, so the press only advances hintCounter and nothing
        // is spoken.
        if (((ExerciseType) modeState.getValue()).code < 5) {
            StudyGuideComposables.advanceStep(hintCounter);
        } else {
            TextToSpeechManager ttsManager = TextToSpeechManager.INSTANCE;

            // Speech happens for every code of 5 or more, before the long-press check below.
            ttsManager.speakWithDefaults(wordRecord.sentence, null, text, null, 10);

            // Only item 0, and only while the mode is longPressToSpeak, launches the follow-up
            // task; other items just speak.
            if ((index == 0) && (ExerciseType) modeState.getValue() == ExerciseType.longPressToSpeak) {
                
                fc.a0_2.u(
                        scope,
                        null,
                        new LongPressSpeakLambda(
                                selections,
                                modeState,
                                longPressState,
                                null,
                                16
                        ),
                        3
                );
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
