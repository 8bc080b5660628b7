/*
 * Continuation for the static SentenceRepository.fetchWithRetry, so it takes no owner. The
 * request, index and count fields keep values between suspensions. On resume, invokeSuspend stores
 * the result, sets resultFlags's sign bit and calls fetchWithRetry with this object.
 */
package app.service;

import app.model.Word;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWithRetryContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public Word request;
    public int index;
    public int count;

    public FetchWithRetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        SentenceRepository repository = SentenceRepository.instance;
        return SentenceRepository.fetchWithRetry((Word) null, 0, this);
    }
}
