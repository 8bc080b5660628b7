/*
 * Holds the working values of ApiClient.executeRequest while the call is suspended: the mutex,
 * HTTP method, headers, retry flag, HTTP client and resumed result. It re-enters that method when
 * the coroutine resumes.
 */
package app.service;

import http.HttpClient;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex;

public final class ExecuteRequestContinuation extends ContinuationImpl {
    public Mutex mutex;
    public HttpMethod method;
    public Map headers;
    public boolean retry;
    public HttpClient client;
    public Object result;
    public int state;
    public final ApiClient owner;

    public ExecuteRequestContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DecodingException, InvalidUrlException, RateLimitException, ServerErrorException, SubscriptionRequiredException2, AuthenticationRequiredException2 {
        this.result = obj;
        // Sets the sign bit of state to mark this as a resumption. Any of the declared exceptions
        // raised inside executeRequest pass straight through.
        this.state |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, null, null, null, null, false, null, this);
    }
}
