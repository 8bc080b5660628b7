/*
 * Holds the state of AssessmentPlanService.startAssessment while suspended, including a saved
 * ApiClient3, and resumes that method.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AssessmentPlanService.startAssessment.
public final class StepContinuation extends ContinuationImpl {
    public final AssessmentPlanService owner;

    public ApiClient3 stateHolder;
    public Object result;
    public int resultFlags;

    public StepContinuation(final AssessmentPlanService owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) throws AppException {
        // Keeps the resumed value and sets the sign bit of resultFlags so startAssessment treats
        // the call as a resumption, then re-enters it with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.startAssessment(null, null, null, this);
    }

}
