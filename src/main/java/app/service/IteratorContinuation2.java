/*
 * Suspended state for EndpointManager.refreshManifest, holding an iterator, three doubles and an
 * index across suspension; invokeSuspend stores the result, sets the sign bit of label to mark a
 * resumption and re-enters refreshManifest with this object.
 */
package app.service;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation2 extends ContinuationImpl {

    public Iterator iterator;
    public double first;
    public double second;
    public double third;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return EndpointManager.refreshManifest(this);
    }
}
