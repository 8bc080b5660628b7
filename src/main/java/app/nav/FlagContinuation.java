/*
 * Continuation frame for RootScreensKt.syncWordbookIfStale. On resume it saves the result, sets
 * the label's sign bit and re-enters that function with false and this frame.
 */
package app.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int labelBits;

    public FlagContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return RootScreensKt.syncWordbookIfStale(false, this);
    }
}
