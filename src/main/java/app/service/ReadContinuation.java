/*
 * State holder for ApiClient.ensureTokenRefresh: k saves its argument in result, sets the sign bit
 * of state and calls client.ensureTokenRefresh with this object. The Mutex fields and value and
 * other are not assigned in this class.
 */
package app.service;

public final class ReadContinuation extends lb.c_2 {
    public kotlinx.coroutines.sync.Mutex flowState;
    public Object value;
    public Object other;
    public kotlinx.coroutines.sync.Mutex otherState;
    public Object result;
    public int state;
    public final ApiClient client;

    public ReadContinuation(ApiClient apiClient, lb.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.client.ensureTokenRefresh(this);
    }
}
