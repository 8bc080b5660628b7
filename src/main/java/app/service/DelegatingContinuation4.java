/*
 * Suspended state for ApiClient2.syncToBackend, holding an ApiClient across suspension;
 * invokeSuspend saves the result, marks resumption in the sign bit of label and re-enters
 * syncToBackend with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {

    public ApiClient outerState;
    public final ApiClient2 owner;
    public Object result;
    public int label;

    public DelegatingContinuation4(ApiClient2 apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.syncToBackend(0, this);
    }
}
