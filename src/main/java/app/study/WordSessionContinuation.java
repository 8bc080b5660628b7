/*
 * Holds the suspended state of CompletionScreens.runFirstStudyOnboarding. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters that function with itself and fixed false and
 * null arguments.
 */
package app.study;

import jb.Continuation;
import lb.ContinuationImpl;
import ub.Function0;

public final class WordSessionContinuation extends ContinuationImpl {
    public Function0 callback;
    public Object result;
    public int label;

    @Override // lb.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompletionScreens.runFirstStudyOnboarding(false, null, false, false, null, this);
    }

    public WordSessionContinuation(Continuation continuation) {
        super(continuation);
    }
}
