/*
 * Continuation object for HomeScreenKt.waitForCondition: k stores the resumed value, sets bit 31
 * of resultFlags, and calls waitForCondition again with this object.
 */
package app.home;

public final class LoadContinuation extends lb.c_2 {
    public int label;
    public int pageCount;
    public Object result;
    public int resultFlags;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing it in leaves the lower flag bits
        // untouched.
        this.resultFlags |= Integer.MIN_VALUE;
        return HomeScreenKt.waitForCondition(0, this);
    }

    public LoadContinuation(jb.c_2 continuation) {
        super(continuation);
    }
}
