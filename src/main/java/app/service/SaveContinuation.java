/*
 * State holder for the static ApiClient.refreshAccessToken: k saves its argument in result, sets
 * the sign bit of state and passes itself to that method.
 */
package app.service;

public final class SaveContinuation extends lb.c_2 {
    public ApiClient apiClient;
    public Object result;
    public int state;

    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ApiClient.refreshAccessToken(this);
    }

    public SaveContinuation(jb.c_2 continuation) {
        super(continuation);
    }
}
