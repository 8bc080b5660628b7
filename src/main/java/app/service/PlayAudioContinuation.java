/*
 * Keeps the text, language and resumed value of a TextToSpeechManager.playAudio call across
 * suspensions. When resumed, it re-enters the static playAudio with itself.
 */
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayAudioContinuation extends ContinuationImpl {


    public String text;


    public String language;


    public Object result;


    public int label;


    public PlayAudioContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit tells playAudio that this frame is resuming, not starting.
        this.label = this.label | Integer.MIN_VALUE;
        // Reading the singleton makes sure the manager class is initialised.
        TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
        return TextToSpeechManager.playAudio(null, null, null, null,
                this);
    }
}
