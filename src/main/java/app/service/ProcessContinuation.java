/*
 * Continuation for ApiClient2.confirmQrLogin. On resume it stores the value in result, sets the
 * sign bit of state and calls confirmQrLogin again with null and this object; api holds an
 * ApiClient.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ApiClient api;
    public Object result;
    public int state;
    public final ApiClient2 client;

    public ProcessContinuation(ApiClient2 apiClient2, ContinuationImpl completion) {
        super(completion);
        this.client = apiClient2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.confirmQrLogin(null, this);
    }
}
