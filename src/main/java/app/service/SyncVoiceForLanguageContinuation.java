/*
 * Continuation for TextToSpeechManager.syncVoiceForLanguage. The source and key fields keep an
 * ApiClient3 and a string between suspensions. On resume it stores the result, sets resultFlags's
 * sign bit and calls syncVoiceForLanguage again.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncVoiceForLanguageContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient3 source;
    public String key;
    public final TextToSpeechManager owner;

    public SyncVoiceForLanguageContinuation(TextToSpeechManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.syncVoiceForLanguage((String) null, this);
    }
}
