/*
 * State holder for PlanRepository.processAll: k stores its argument in result, sets the sign bit
 * of state and calls repository.processAll with itself. This class never sets iterator.
 */
package app.service;

import java.util.Iterator;

public final class IterateContinuation extends lb.c_2 {
    public Iterator iterator;
    public Object result;
    public int state;
    public final PlanRepository repository;

    public IterateContinuation(PlanRepository planRepository, lb.c_2 continuation) {
        super(continuation);
        this.repository = planRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.processAll(this);
    }
}
