/*
 * Continuation for ApiClient2.fetchShares, whose source field can keep an ApiClient3 between
 * suspensions. On resume it stores the result, sets resultFlags's sign bit and calls fetchShares
 * again, passing on AppException.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSharesContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient3 source;
    public final ApiClient2 owner;

    public FetchSharesContinuation(ApiClient2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchShares(this);
    }
}
