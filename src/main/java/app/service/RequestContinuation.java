/*
 * Continuation for AssessmentPlanService.startVocabScan. invokeSuspend stores the resumed value,
 * sets the sign bit of state and calls startVocabScan again with null and this object, so any
 * AppException it throws reaches the resumer; client holds an ApiClient3.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public ApiClient3 client;
    public Object result;
    public int state;
    public final AssessmentPlanService owner;

    public RequestContinuation(AssessmentPlanService assessmentPlanService, ContinuationImpl completion) {
        super(completion);
        this.owner = assessmentPlanService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AppException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.startVocabScan(null, this);
    }
}
