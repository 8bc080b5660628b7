/*
 * k saves the incoming object in value, sets label's sign bit and re-enters
 * ApiClient2.reportStudyTime with zero arguments and this object.
 */
package app.service;

public final class ContinuationS2 extends lb.c_2 {
    public int label;
    public Object value;
    public final ApiClient2 owner;
    public ApiClient stringArg;

    public ContinuationS2(ApiClient2 apiClient2, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = apiClient2;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportStudyTime(0L, 0L, 0, this);
    }
}
