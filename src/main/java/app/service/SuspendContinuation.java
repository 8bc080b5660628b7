/*
 * Continuation for ApiClient2.submitSurveyResponse. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of state and calls submitSurveyResponse again with three null
 * arguments and this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ApiClient2 client;
    public Object result;
    public int state;

    public SuspendContinuation(ApiClient2 apiClient2, ContinuationImpl completion) {
        super(completion);
        this.client = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.submitSurveyResponse(null, null, null, this);
    }
}
