/*
 * Frame for the static PlanRepository.loadPlan call. It keeps two ApiClient3 references, a list, a
 * set and an iterator across suspensions, and passes itself back to loadPlan on resume.
 */
package app.service;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationDi extends ContinuationImpl {


    public ApiClient3 activeClient;
    public List list;
    public Set set;
    public Iterator iterator;
    public ApiClient3 client;
    public Object result;
    public int label;


    public SyncContinuationDi(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit marks the frame as a resume, not a new call.
        label = (this.label |
                Integer.MIN_VALUE);
        // Reading the singleton makes sure the repository class is initialised.
        PlanRepository planRepository = PlanRepository.INSTANCE;
        return PlanRepository.loadPlan(this);
    }
}
