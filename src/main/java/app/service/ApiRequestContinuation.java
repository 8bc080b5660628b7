/*
 * Resumable frame for ApiClient.request. It keeps the client, the url and the latest resumed value
 * between suspensions. When the coroutine resumes, it hands itself back to request, which carries
 * on from the step stored in label.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRequestContinuation extends ContinuationImpl {


    public String url;


    public final ApiClient apiClient;


    public Object result;


    public int label;


    public ApiRequestContinuation(app.service.ApiClient apiClient, ContinuationImpl $completion) {
        super($completion);
        this.apiClient = apiClient;
    }


    @Override
    public final Object invokeSuspend(
            Object $result
    )
            throws ImportInProgressException,
            InvalidUrlException,
            NetworkErrorException,
            NoInternetException,
            RateLimitException,
            ServerErrorException,
            SubscriptionRequiredException2,
            AuthenticationRequiredException2 {
        this.result = $result;
        // Setting the sign bit flags this frame as resumed, so request can tell it apart from a
        // fresh caller's continuation.
        label = (this.label |
                Integer.MIN_VALUE);
        return apiClient.request(null, null, null,
                null, false, null,
                this);
    }
}
