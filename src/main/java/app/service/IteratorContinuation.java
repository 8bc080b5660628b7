/*
 * Keeps the iterator of ChallengeApi.drainPendingUploads across suspensions. On resume it records
 * the result, sets the sign bit of label and calls drainPendingUploads again with this frame.
 */
package app.service;

import java.util.Iterator;
import lb.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final ChallengeApi api;
    public int label;
    public Object result;

    public IteratorContinuation(ChallengeApi challengeApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = challengeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.drainPendingUploads(this);
    }
}
