/*
 * Resume object for SearchQueryProcessor.processQuery. invokeSuspend stores the resumed value,
 * sets the sign bit of label and re-enters processQuery with this object as its continuation.
 */
package app.study;

import app.service.BaseState;
import jb.Continuation;
import lb.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object rawInput;
    public BaseState pendingResult;
    public int label;
    public final SearchQueryProcessor owner;

    public ResumeContinuation(SearchQueryProcessor processor, Continuation continuation) {
        super(continuation);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rawInput = result;
        label = label | Integer.MIN_VALUE;
        return owner.processQuery(null, this);
    }
}
