/*
 * Frame for the static PlanRepository.fetchPlanPage call. It keeps the resumed value and label
 * across suspensions and passes itself back to fetchPlanPage on resume.
 */
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlanPageContinuation extends ContinuationImpl {


    public Object result;
    public int label;


    public FetchPlanPageContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    )
            throws AppException {
        this.result = $result;
        // OR-ing in the sign bit tells fetchPlanPage that this is a resume, not a new call.
        label = (this.label |
                Integer.MIN_VALUE);
        // Reading the singleton makes sure the repository class is initialised.
        PlanRepository planRepository = PlanRepository.INSTANCE;
        return PlanRepository
                .fetchPlanPage(null, null, this);
    }
}
