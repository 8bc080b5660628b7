/*
 * Suspension state for SentenceRepository.markUsed on store, with a dto slot that is not set here.
 * Resuming stores the value, sets the sign bit of label and calls markUsed again with a null
 * argument and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public ApiClient3 dto;
    public int label;
    public Object result;
    public final SentenceRepository store;

    public QueryContinuation(SentenceRepository sentenceRepository, ContinuationImpl continuation) {
        super(continuation);
        this.store = sentenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.markUsed(null, this);
    }
}
