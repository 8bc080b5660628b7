/*
 * k saves the incoming object in value, sets label's sign bit and re-enters ApiClient.addWords
 * with null arguments and this object, letting DecodingException propagate.
 */
package app.service;

public final class ContinuationSuspend extends lb.c_2 {
    public ApiClient stateMachine;
    public Object value;
    public int label;
    public final ApiClient owner;

    public ContinuationSuspend(ApiClient apiClient, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = apiClient;
    }

    @Override
    public final Object k(Object obj) throws DecodingException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addWords(null, null, this);
    }
}
