/*
 * Suspension state for AssessmentPlanService.resumePlanGeneration. Unlike the other continuations,
 * the resumed value goes into the Object field this$label. label receives the sign bit before
 * resumePlanGeneration is re-entered, and an AppException from that call propagates.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public int label;
    public final AssessmentPlanService this$0;
    public Object this$label;

    public RemoveContinuation(AssessmentPlanService assessmentPlanService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assessmentPlanService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AppException {
        this.this$label = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumePlanGeneration(this);
    }
}
