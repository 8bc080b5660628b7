/*
 * Resume object for ChatFlowKt.streamIntroMessages. invokeSuspend stores the value it resumed
 * with, sets the sign bit of label, and calls streamIntroMessages again with null for every other
 * argument and this object last.
 */
package app.study;

import java.util.Iterator;

import jb.Continuation;
import lb.ContinuationImpl;
import app.compose.state.MutableState;

public final class SuspendStateContinuation extends ContinuationImpl {
    /**
     * These public fields are never set here; they are left to streamIntroMessages, which receives
     * this object.
     */
    public MutableState wordState;
    public MutableState pageState;
    public int label;
    public Object result;
    public ChatMessage currentItem;
    public Iterator iterator;
    public androidx.compose.runtime.snapshots.SnapshotStateList sentences;

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return ChatFlowKt.streamIntroMessages(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
