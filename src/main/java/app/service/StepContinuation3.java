/*
 * Continuation for DictionaryRepository.fetchDictionaries. invokeSuspend stores the resumed value,
 * sets the sign bit of state and calls fetchDictionaries again with two nulls and this object, so
 * a DecodingException propagates; ap holds an ApiClient.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation3 extends ContinuationImpl {
    public ApiClient ap;
    public Object result;
    public int state;
    public final DictionaryRepository owner;

    public StepContinuation3(DictionaryRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DecodingException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchDictionaries(null, null, this);
    }
}
