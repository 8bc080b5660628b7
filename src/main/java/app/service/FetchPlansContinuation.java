/*
 * Continuation for PlanRepository.fetchPlans. invokeSuspend saves the resumed result, ORs
 * Integer.MIN_VALUE into resultFlags and calls fetchPlans with this object, returning whatever
 * that call returns.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlansContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final PlanRepository owner;

    public FetchPlansContinuation(PlanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPlans(this);
    }
}
