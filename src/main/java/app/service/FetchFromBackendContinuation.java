/*
 * Suspension state for ApiClient2.fetchFromBackend, holding an int and a ServiceContext between
 * resumes. k stores the result, sets the sign bit of label and calls fetchFromBackend again with 0
 * and this object.
 */
package app.service;

public final class FetchFromBackendContinuation extends lb.c_2 {
    public int I$0;
    public ServiceContext L$0;
    public Object result;
    public int label;
    public final ApiClient2 this$0;

    public FetchFromBackendContinuation(ApiClient2 apiClient, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFromBackend(0, this);
    }
}
