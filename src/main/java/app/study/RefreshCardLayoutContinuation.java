/*
 * Suspension state for StudyCardUpdater.refreshCardLayout. On resume, k stores the result, sets
 * the sign bit of flags and calls that method on owner again with 0 and this object.
 */
package app.study;

public final class RefreshCardLayoutContinuation extends lb.c_2 {

    public int savedIndex;

    public final StudyCardUpdater owner;

    public RefreshCardLayoutContinuation(StudyCardUpdater owner, jb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public Object input;

    public int flags;

    @Override
    public final Object k(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.refreshCardLayout(0, this);
    }

}
