/*
 * A continuation for DictionaryRepository.importWordbook that keeps one session field.
 * invokeSuspend stores the result, sets label's top bit and re-enters importWordbook with three
 * nulls and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRecordContinuation extends ContinuationImpl {

    public ApiClient session;
    public final DictionaryRepository owner;
    public int label;
    public Object result;

    public SuspendRecordContinuation(DictionaryRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) throws DecodingException {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.importWordbook(null, null, null, this);
    }
}
