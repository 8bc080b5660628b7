/*
 * Zero-argument callback bound to one FavoritePracticeQuestion, whose mode integer picks one of
 * three actions when invoked: speaking the question's sentence with automatic sync, vibrating
 * feedback for the question, or speaking it with manual sync and its sentence id. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
package app.practice;

import app.feedback.PracticeFeedback;
import app.service.FavoritePracticeQuestion;
import app.service.SyncMode;
import app.service.TextToSpeechManager;

public final class ModeSwitchAction implements ub.a_2 {
    public final int mode;
    public final FavoritePracticeQuestion question;

    public ModeSwitchAction(FavoritePracticeQuestion favoritePracticeQuestion, int mode) {
        this.mode = mode;
        this.question = favoritePracticeQuestion;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 and 1 speak the sentence text in the learning language with a null sentence
            // id and SyncMode.auto.
            case 0:
                FavoritePracticeQuestion card = this.question;
                TextToSpeechManager.speak(card.sentenceText, null, card.learningLanguage, SyncMode.auto);
                return kotlin.Unit.INSTANCE;
            case 1:
                FavoritePracticeQuestion card2 = this.question;
                TextToSpeechManager.speak(card2.sentenceText, null, card2.learningLanguage, SyncMode.auto);
                return kotlin.Unit.INSTANCE;
            // Modes 2, 3 and 4 only call PracticeFeedback.vibrateFeedback for the question, and
            // nothing is spoken.
            case 2:
                PracticeFeedback.vibrateFeedback(this.question);
                return kotlin.Unit.INSTANCE;
            case 3:
                PracticeFeedback.vibrateFeedback(this.question);
                return kotlin.Unit.INSTANCE;
            case 4:
                PracticeFeedback.vibrateFeedback(this.question);
                return kotlin.Unit.INSTANCE;
            // Mode 5 and any value outside 0 to 4 pass the sentence id as well and use
            // SyncMode.manual instead.
            case 5:
                FavoritePracticeQuestion card3 = this.question;
                TextToSpeechManager.speak(card3.sentenceText, card3.sentenceId, card3.learningLanguage, SyncMode.manual);
                return kotlin.Unit.INSTANCE;
            default:
                FavoritePracticeQuestion card4 = this.question;
                TextToSpeechManager.speak(card4.sentenceText, card4.sentenceId, card4.learningLanguage, SyncMode.manual);
                return kotlin.Unit.INSTANCE;
        }
    }
}
