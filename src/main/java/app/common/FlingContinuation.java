/*
 * Continuation whose k stores the resumed result, sets label's sign bit and calls owner.fling
 * again with null arguments and this object.
 */
package app.common;

public final class FlingContinuation extends lb.c_2 {
    public final FlingRunner owner;
    public ub.a_2 onComplete;
    public float velocity;
    public fb.d_2 state;
    public Object value;
    public int label;

    public FlingContinuation(FlingRunner owner, lb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(null, null, this);
    }
}
