/*
 * Keeps the suspended state of ApiClient2.fetchQrInfo. On resume it stores the result, sets the
 * sign bit of label and calls that method again with this frame.
 */
package app.service;

import lb.ContinuationImpl;

public final class QrInfoContinuation extends ContinuationImpl {
    public ApiClient3 apiClient;
    public final ApiClient2 client;
    public int label;
    public Object result;

    public QrInfoContinuation(ApiClient2 apiClient2, ContinuationImpl continuation) {
        super(continuation);
        this.client = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ServiceException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchQrInfo(null, this);
    }
}
