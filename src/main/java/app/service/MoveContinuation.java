/*
 * State holder for ApiClient2.registerDeviceToken: k saves its argument in result, sets the sign
 * bit of state and calls client.registerDeviceToken with null and this object. source and target
 * are not set here.
 */
package app.service;

public final class MoveContinuation extends lb.c_2 {
    public ApiClient2 source;
    public ApiClient2 target;
    public Object result;
    public int state;
    public final ApiClient2 client;

    public MoveContinuation(ApiClient2 apiClient2, lb.c_2 continuation) {
        super(continuation);
        this.client = apiClient2;
    }

    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.registerDeviceToken(null, this);
    }
}
