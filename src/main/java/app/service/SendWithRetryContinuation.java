/*
 * Frame for ApiClient.sendWithRetry. It keeps the request's url, method, headers, params, body and
 * auth flag, plus the attempt count, last exception and error message, so all of them survive each
 * suspension. On resume it hands itself back to sendWithRetry.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendWithRetryContinuation extends ContinuationImpl {


    public String url;
    public HttpMethod method;
    public Map headers;
    public Map params;
    public String body;
    public Throwable lastException;
    public String errorMessage;
    public boolean includeAuth;
    public int attempt;
    public Object result;
    public int label;
    public final ApiClient apiClient;


    public SendWithRetryContinuation(app.service.ApiClient apiClient,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // Marking the sign bit lets sendWithRetry tell this frame from a new call.
        label = (this.label |
                Integer.MIN_VALUE);
        return apiClient.sendWithRetry(null, null, null, null,
                false, this);
    }
}
