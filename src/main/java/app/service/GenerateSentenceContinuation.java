/*
 * Continuation for SentenceRepository.generateSentence. The request, key and timestamp fields keep
 * values between suspensions. On resume, invokeSuspend stores the result, sets the sign bit of
 * resultFlags and calls generateSentence again with this object.
 */
package app.service;

import app.model.Word;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateSentenceContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public Word request;
    public String key;
    public long timestamp;
    public final SentenceRepository owner;

    public GenerateSentenceContinuation(SentenceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.generateSentence((Word) null, (String) null, this);
    }
}
