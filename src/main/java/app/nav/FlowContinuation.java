/*
 * Continuation frame for RootScreensKt.checkWhatsNewVersion, carrying a Context and three y0.u0_2
 * references besides the result and the label word.
 */
package app.nav;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int labelBits;
    public y0.u0_2 firstState;
    public y0.u0_2 secondState;
    public y0.u0_2 thirdState;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        // Every other argument is null here; the frame itself goes in as the last argument.
        return RootScreensKt.checkWhatsNewVersion(null, null, null, null, null, this);
    }
}
