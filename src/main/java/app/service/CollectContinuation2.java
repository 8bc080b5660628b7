/*
 * Saves the suspension state for AudioCache.fetchTtsStream. Each resume stores the value, sets the
 * sign bit of label and re-enters fetchTtsStream on the same cache with null arguments and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public final AudioCache audioCache;
    public int label;
    public Object result;

    public CollectContinuation2(AudioCache audioCache, ContinuationImpl continuation) {
        super(continuation);
        this.audioCache = audioCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.audioCache.fetchTtsStream(null, null, this);
    }
}
