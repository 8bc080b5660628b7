/*
 * Continuation frame for RootScreensKt.awaitSyncAndNotify, holding the resumed result, a
 * CoroutineScope and a label word. Each resume stores the result, sets the sign bit and calls that
 * function again with this frame.
 */
package app.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationContinuation extends ContinuationImpl {
    public Object result;
    public CoroutineScope scope;
    public int labelBits;

    public ConversationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return RootScreensKt.awaitSyncAndNotify(null, this);
    }
}
