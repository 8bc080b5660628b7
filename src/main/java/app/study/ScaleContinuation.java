/*
 * Resumable state for CompletionScreens.loadWordImage. label records where to resume, result
 * receives the resumed value, and F$0 and F$1 keep two float locals alive across a suspension.
 */
package app.study;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScaleContinuation
        extends ContinuationImpl {
    public float F$0;
    public float F$1;
    public Object result;
    public int label;

    // Re-enters the suspend function with this continuation after a suspension point.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so loadWordImage reads its saved state from this object
        // instead of treating the null argument as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CompletionScreens.loadWordImage(null, this);
    }

    public ScaleContinuation(Continuation completion) {
        super(completion);
    }
}
