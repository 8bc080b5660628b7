/*
 * Saved state for a suspended ListenerList.invokeAll call. The fields hold values kept across
 * suspension, and k stores the resumed result, then re-enters invokeAll with this same object.
 */
package app.ui.node;

import lb.c_2;

public final class ModifierNodeContinuation extends c_2 {
    public t1.b_2 L$0;
    public Object[] $slots;
    public int I$0;
    public int I$1;
    public Object L$1;
    public int label;
    public final ListenerList this$0;

    public ModifierNodeContinuation(ListenerList listenerList, c_2 continuation) {
        super(continuation);
        this.this$0 = listenerList;
    }

    @Override
    public final Object k(Object obj) {
        this.L$1 = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit of label and leaves the lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeAll(null, this);
    }
}
