/*
 * Holds the state of AssessmentPlanService.submitFollowup while suspended, including a saved
 * ApiClient3, and resumes that method.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AssessmentPlanService.submitFollowup.
public final class SubmitFollowupContinuation extends ContinuationImpl {
    public final AssessmentPlanService owner;

    public ApiClient3 stateHolder;
    public Object result;
    public int resultFlags;

    public SubmitFollowupContinuation(final AssessmentPlanService owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) throws AppException {
        // Records the resumed value and sets the sign bit of resultFlags, marking a resumption,
        // before calling submitFollowup again with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.submitFollowup(null, this);
    }

}
