/*
 * Keeps the progress of a suspended StudySession2.retry call; when resumed, it records the result,
 * sets the sign bit of label and re-enters retry with itself as the continuation.
 */
package app.study;

public final class RetryContinuation extends lb.c_2 {
    public int label;
    public Object result;
    public final StudySession2 owner;
    public String tag;
    public app.service.ApiClient cursor;

    public RetryContinuation(
            StudySession2 studySession2,
            lb.c_2 continuation) {
        super(continuation);
        this.owner = studySession2;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
