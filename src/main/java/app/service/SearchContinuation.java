/*
 * State holder for PlanRepository.updatePlan: k stores its argument in pending, since this class
 * has no result field, sets the sign bit of state and calls repository.updatePlan with two nulls
 * and this object. The other fields are not assigned here.
 */
package app.service;

import app.model.LearningPlan;
import app.model.LearningStage;

public final class SearchContinuation extends lb.c_2 {
    public LearningStage wordList;
    public LearningPlan dictionaryEntries;
    public ApiClient3 client;
    public int count;
    public int index;
    public Object pending;
    public int state;
    public final PlanRepository repository;

    public SearchContinuation(PlanRepository planRepository, lb.c_2 continuation) {
        super(continuation);
        this.repository = planRepository;
    }

    public final Object k(Object result) {
        this.pending = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.updatePlan(null, null, this);
    }
}
