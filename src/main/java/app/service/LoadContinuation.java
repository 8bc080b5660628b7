/*
 * State holder for ApiClient2.registerApnsToken: k saves its argument in result, sets the sign bit
 * of state and calls that method with this object.
 */
package app.service;

public final class LoadContinuation extends lb.c_2 {
    public Object result;
    public int state;
    public final ApiClient2 apiClient;

    public LoadContinuation(ApiClient2 apiClient, lb.c_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.apiClient.registerApnsToken(this);
    }
}
