package app.service;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for FavoriteSync.retryPendingSync in public fields (target, iterator, label,
 * result). invokeSuspend stores the incoming result and re-enters retryPendingSync with itself.
 */
public final class SuspendFlowContinuation extends ContinuationImpl {

    public AuthStamp target;
    public Iterator iterator;
    public final FavoriteSync owner;
    public int label;
    public Object result;

    public SuspendFlowContinuation(FavoriteSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest; for example, label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryPendingSync(this);
    }
}
