/*
 * A continuation for AssessmentPlanService.pollPlanStatus with fields for a client, a word, two
 * long times, label and result. invokeSuspend saves the result, sets label's top bit and calls
 * pollPlanStatus again with null and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLookupContinuation extends ContinuationImpl {

    public ApiClient3 client;
    public String word;
    public long startTime;
    public long endTime;
    public final AssessmentPlanService owner;
    public int label;
    public Object result;

    public SuspendLookupContinuation(AssessmentPlanService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) throws AppException {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollPlanStatus(null, this);
    }
}
