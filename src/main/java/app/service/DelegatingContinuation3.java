/*
 * Suspended state for ApiClient2.uploadSettings; invokeSuspend saves the result, sets the sign bit
 * of label to mark a resumption and calls uploadSettings again with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {

    public final ApiClient2 owner;
    public Object result;
    public int label;

    public DelegatingContinuation3(ApiClient2 apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.uploadSettings(this);
    }
}
