/*
 * Suspended state for ApiClient.loginWithEmail; invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumption and calls loginWithEmail again with this object as its
 * continuation.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation1 extends ContinuationImpl {

    public ApiClient outerState;
    public final ApiClient owner;
    public Object result;
    public int label;

    public DelegatingContinuation1(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.loginWithEmail(null, null, this);
    }
}
