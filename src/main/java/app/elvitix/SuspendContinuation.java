/*
 * Continuation object for ElvitixRenderer.renderScaled. When resumed, invokeSuspend stores the
 * incoming result, sets the top bit of flags, and calls renderScaled again with this object.
 */
package app.elvitix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final /* synthetic */ ElvitixRenderer delegate;
    public int flags;
    public Object result;
    public int x;
    public int y;

    public SuspendContinuation(ElvitixRenderer elvitixRenderer, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = elvitixRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The call passes this object along with the stored result and flags, so renderScaled
        // receives them.
        return this.delegate.renderScaled(null, null, 0, 0, this);
    }
}
