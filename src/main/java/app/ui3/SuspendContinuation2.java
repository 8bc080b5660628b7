/*
 * Continuation for EmailBindScreens.confirmMerge that keeps three states, the last result and a
 * label between suspensions; k stores the result and re-enters that function.
 */
package app.ui3;

public final class SuspendContinuation2 extends lb.c_2 {
    public y0.u0_2 savedState1;
    public y0.u0_2 savedState2;
    public y0.u0_2 savedState3;
    public Object result;
    public int label;

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return EmailBindScreens.confirmMerge(null, null, null, null, null, null, this);
    }

    public SuspendContinuation2(jb.c_2 $completion) {
        super($completion);
    }
}
