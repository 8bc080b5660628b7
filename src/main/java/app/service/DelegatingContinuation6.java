/*
 * Suspended state for ApiClient.loginWithGoogle, holding an ApiClient across suspension;
 * invokeSuspend stores the result, marks resumption in the sign bit of label and calls
 * loginWithGoogle again with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation6 extends ContinuationImpl {

    public ApiClient outerState;
    public final ApiClient owner;
    public Object result;
    public int label;

    public DelegatingContinuation6(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.loginWithGoogle(null, null, this);
    }
}
