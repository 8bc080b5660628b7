/*
 * Suspension frame for ApiClient2.fetchShare, keeping the client, a saved ApiClient3 and the
 * resumed value. When resumed, it re-enters fetchShare with itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchShareContinuation extends ContinuationImpl {


    public ApiClient3 client;
    public final ApiClient2 apiClient;
    public Object result;


    public FetchShareContinuation(app.service.ApiClient2 apiClient, ContinuationImpl $completion) {
        super($completion);
        this.apiClient = apiClient;
    }


    @Override
    public final Object invokeSuspend(
            Object $result
    )
            throws AppException {
        this.result = $result;
        // The sign bit flags the frame as already started.
        label = (this.label |
                Integer.MIN_VALUE);
        return apiClient.fetchShare(null, this);
    }


    public int label;
}
