/*
 * Holds the resumed result and an ApiClient reference for ApiClient.fetchSystemCovers across a
 * suspension, and re-enters that method on resume.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ApiClient repo;
    public final ApiClient owner;
    public ServiceCallContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestFailedException {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption. A RequestFailedException from
        // fetchSystemCovers propagates to the caller.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSystemCovers(this);
    }
}
