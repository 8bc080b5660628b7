/*
 * Suspension state for AssessmentPlanService.startPlanGeneration, with dedupKey and dto slots.
 * Here the step counter is this$label: resuming stores the value, sets its sign bit and re-enters
 * startPlanGeneration with null arguments and itself. An AppException from that call propagates
 * out of invokeSuspend.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation2 extends ContinuationImpl {
    public String dedupKey;
    public ApiClient3 dto;
    public Object result;
    public final AssessmentPlanService this$0;
    public int this$label;

    public ReadContinuation2(AssessmentPlanService assessmentPlanService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = assessmentPlanService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AppException {
        this.result = obj;
        this.this$label |= Integer.MIN_VALUE;
        return this.this$0.startPlanGeneration(null, null, this);
    }
}
