/*
 * Suspension state for DictionaryRepository.fetchVersion, with a string slot and an ApiClient slot
 * that are not written here. Resuming stores the value, sets the sign bit of label and calls
 * fetchVersion on owner again with a null argument and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation2 extends ContinuationImpl {
    public String L$0;
    public ApiClient L$1;
    public int label;
    public final DictionaryRepository owner;
    public Object result;

    public UpdateContinuation2(DictionaryRepository dictionaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchVersion(null, this);
    }
}
