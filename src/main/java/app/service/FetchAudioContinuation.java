/*
 * Holds the text and resumed result for TextToSpeechManager.fetchAudio across a suspension, and
 * hands itself back to that method on resume.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAudioContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int state;
    public final TextToSpeechManager owner;
    public FetchAudioContinuation(TextToSpeechManager textToSpeechManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = textToSpeechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering fetchAudio, marking the call as a
        // resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAudio(null, null, null, this);
    }
}
