/*
 * Saved locals (text, client), last result and resume label of a suspended
 * StudySession2.fetchWithClient call; invokeSuspend re-enters that call with this object.
 */
package app.study;

public final class ContinuationState extends lb.ContinuationImpl {
    public String text;
    public app.service.ApiClient client;
    public Object result;
    public int label;
    public final StudySession2 session;

    public ContinuationState(StudySession2 studySession2, lb.ContinuationImpl continuation) {
        super(continuation);
        this.session = studySession2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label as a resumption before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.session.fetchWithClient(null, this);
    }
}
