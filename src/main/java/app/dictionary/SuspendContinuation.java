/*
 * Resumes FlingHandler.onFling. k stores the resumed value in result, sets the sign bit of label,
 * and calls onFling again with 0L and this continuation.
 */
package app.dictionary;

public final class SuspendContinuation extends lb.c_2 {
    public long savedValue;
    public Object result;
    public int label;
    public final FlingHandler owner;

    public SuspendContinuation(FlingHandler owner, lb.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onFling(0L, this);
    }
}
