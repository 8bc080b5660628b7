/*
 * Suspended state for ApiClient3.retryWithTokenRefresh, saving an HttpResult, two flags and a
 * delay across suspension. Here the resumption mark is the sign bit of stateBits rather than
 * label; invokeSuspend sets it, stores the result and re-enters retryWithTokenRefresh.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {

    public ub.a_2 sourceA;
    public HttpResult response;
    public Object result;
    public int label;
    public boolean flagA;
    public boolean flagB;
    public long delayMillis;

    public int stateBits;
    public final ApiClient3 owner;

    public TokenRefreshContinuation(ApiClient3 apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.retryWithTokenRefresh(0L, false, false, null, this);
    }
}
