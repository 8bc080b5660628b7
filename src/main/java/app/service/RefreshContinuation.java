/*
 * Suspension state for DictionaryRepository.refreshDictionaries, with a key slot that is not set
 * here. Resuming stores the value, sets the sign bit of label and calls refreshDictionaries again,
 * passing only itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public final DictionaryRepository this$0;

    public RefreshContinuation(DictionaryRepository dictionaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshDictionaries(this);
    }
}
