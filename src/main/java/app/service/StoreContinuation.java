/*
 * Suspension state for PatternRepository.loadPatterns on store, with a key slot that is not set
 * here. Resuming saves the value, sets the sign bit of label and re-enters loadPatterns with null
 * arguments and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public final PatternRepository store;

    public StoreContinuation(PatternRepository patternRepository, ContinuationImpl continuation) {
        super(continuation);
        this.store = patternRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadPatterns(null, null, this);
    }
}
