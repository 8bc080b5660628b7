/*
 * Carries the suspension state for AudioCache.fetchWordAudio on owner. Resuming stores the value,
 * sets the sign bit of label and calls fetchWordAudio again with null arguments and this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
    public int label;
    public final AudioCache owner;
    public Object result;

    public FetchContinuation3(AudioCache audioCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWordAudio(null, null, this);
    }
}
