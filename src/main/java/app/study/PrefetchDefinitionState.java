/*
 * Holds the saved state of StudySession2.prefetchDefinition between suspensions. On resume it
 * records the result and re-enters that method with itself as the continuation.
 */
package app.study;

import lb.ContinuationImpl;

public final class PrefetchDefinitionState extends ContinuationImpl {
    public String word;
    public Object result;
    public int label;
    public final StudySession2 session;

    public PrefetchDefinitionState(StudySession2 session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.session.prefetchDefinition(null, this);
    }
}
