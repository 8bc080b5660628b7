/*
 * Continuation whose k stores the resumed result, sets label's sign bit and calls owner.m0 again
 * with zero arguments and this object.
 */
package app.common;

public final class DecayContinuation extends lb.c_2 {
    public long timeMillis;
    public Object value;
    public int label;
    public final fa.e_2 owner;

    public DecayContinuation(fa.e_2 owner, lb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.m0(0L, 0L, this);
    }
}
