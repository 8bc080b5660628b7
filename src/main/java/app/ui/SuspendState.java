/*
 * Continuation for PatternsUi.loadPatternList: resuming it records the result and re-enters
 * loadPatternList with null arguments and this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {

    public SuspendState(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit, so labelBits 1 becomes 0x80000001 and the lower
        // bits survive.
        this.labelBits |= Integer.MIN_VALUE;
        return PatternsUi.loadPatternList(null, null, null, null, null, null, null, null, null, null, this);
    }

    public androidx.compose.runtime.snapshots.SnapshotStateList keyList;
    public y0.u0_2 stateA;
    public y0.u0_2 stateB;
    public y0.u0_2 stateC;
    public Object result;
    public int labelBits;
}
