/*
 * Keeps the suspended state of AddWordsContent.extractWords. k records the resumption value, sets
 * the top bit of stateBits and calls extractWords again with this object.
 */
package app.dictionary;

/**
 * Continuation state for AddWordsContent.extractWords.
 */
public final class RenderContinuation extends lb.c_2 {
    public int stateBits;
    public fc.y_2 scope;
    public androidx.compose.runtime.snapshots.SnapshotStateList scrollState;
    public Object result;
    public y0.u0_2 state0;
    public y0.u0_2 state1;
    public y0.u0_2 state2;
    public y0.u0_2 state3;
    public y0.u0_2 state4;
    public y0.u0_2 state5;
    public y0.u0_2 state6;
    public y0.u0_2 state7;
    public y0.u0_2 state8;
    public y0.u0_2 state9;
    public y0.u0_2 state10;
    public y0.u0_2 state11;
    public y0.u0_2 state12;

    public RenderContinuation(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // All seventeen other arguments are null, so the resumed call depends on the fields saved
        // here.
        return AddWordsContent.extractWords(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
