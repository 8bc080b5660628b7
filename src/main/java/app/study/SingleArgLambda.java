package app.study;

import app.service.SyncMode;
import app.service.TextToSpeechManager;

/** A tap on a word row of CompletionScreenKt.WordRow (kind 1 of an R8 lambda): the word is spoken. */
public final class SingleArgLambda implements ub.a_2 {
    public final String word;

    public SingleArgLambda(String word, int kind) {
        this.word = word;
    }

    @Override
    public final Object invoke() {
        TextToSpeechManager.INSTANCE.speak(this.word, null, null, SyncMode.manual);
        return kotlin.Unit.INSTANCE;
    }
}
