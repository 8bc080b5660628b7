package app.study;

/**
 * Orientation.resume gets only this object besides three nulls, so savedResult and label travel
 * with it.
 */
public final class ResumeContinuation3 extends lb.c_2 {
    public Object savedResult;
    public int label;

    @Override
    public final Object k(Object $result) {
        this.savedResult = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return Orientation.resume(null, null, null, this);
    }

    public ResumeContinuation3(jb.c_2 completion) {
        super(completion);
    }
}
