/*
 * Holds the progress of a suspended lookupDefinition call; when resumed, it saves the result, sets
 * the sign bit of label and calls lookupDefinition again with itself.
 */
package app.study;

public final class ResumeContinuation2 extends lb.c_2 {
    public String key;
    public app.service.ApiClient cursor;
    public int label;
    public final StudySession2 owner;
    public Object result;
    public String tag;

    public ResumeContinuation2(
            StudySession2 studySession2,
            lb.c_2 continuation) {
        super(continuation);
        this.owner = studySession2;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StudySession2.lookupDefinition(this.owner, null, this);
    }
}
