/*
 * Suspension frame for ApiClient2.createShare. It holds the client, a saved ApiClient3 and the
 * resumed value, and re-enters createShare with itself when the coroutine resumes.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateShareContinuation extends ContinuationImpl {


    public ApiClient3 client;
    public final ApiClient2 apiClient;
    public Object result;


    public CreateShareContinuation(app.service.ApiClient2 apiClient, ContinuationImpl $completion) {
        super($completion);
        this.apiClient = apiClient;
    }


    @Override
    public final Object invokeSuspend(
            Object $result
    )
            throws AppException {
        this.result = $result;
        // The sign bit marks this frame as a call already in progress.
        label = (this.label |
                Integer.MIN_VALUE);
        return apiClient.createShare(null, null, null, this);
    }


    public int label;
}
