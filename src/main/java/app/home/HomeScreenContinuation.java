/*
 * Keeps a label, offset and result for OverscrollFlingBehavior.performFling; k stores the incoming
 * result, sets the sign bit of label and calls performFling again with 0L and this object.
 */
package app.home;

public final class HomeScreenContinuation extends lb.c_2 {
    public final OverscrollFlingBehavior behavior;
    public long offset;
    public Object result;
    public int label;

    public HomeScreenContinuation(OverscrollFlingBehavior overscrollFlingBehavior, lb.c_2 continuation) {
        super(continuation);
        this.behavior = overscrollFlingBehavior;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.behavior.performFling(0L, this);
    }
}
