/*
 * Suspension state for OverscrollEffect.applyToFling. It stores the resumed result, a state word
 * and a saved offset, and re-enters that method when resumed.
 */
package app.tasks;

import app.coroutines.Continuation2;

public final class OverscrollContinuation extends Continuation2 {

    public final OverscrollEffect owner;
    public Object result;
    public int state;
    public long savedOffset;

    public OverscrollContinuation(OverscrollEffect owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so the re-entered call sees the flagged state and the
        // stored result rather than the zero and null arguments.
        return this.owner.applyToFling(0L, null, this);
    }
}
