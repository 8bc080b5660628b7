/*
 * Holds the state of ApiClient2.fetchWordLookup while it is suspended, including a saved
 * ApiClient3, and resumes that method.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for ApiClient2.fetchWordLookup.
public final class FetchWordLookupContinuation extends ContinuationImpl {
    public final ApiClient2 owner;

    public ApiClient3 stateHolder;
    public Object result;
    public int resultFlags;

    public FetchWordLookupContinuation(final ApiClient2 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) throws AppException {
        // Keeps the resumed value, then sets the sign bit of resultFlags so fetchWordLookup knows
        // it is resuming, and re-enters it with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchWordLookup(null, null, null, this);
    }

}
