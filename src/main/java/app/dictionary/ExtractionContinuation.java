/*
 * Holds the locals of a suspended AddWordsContentKt.extractWords call: a snapshot list, thirteen
 * states, a string and the value it resumes with. On resumption k stores that value and calls
 * extractWords again with null arguments and this object as its last argument.
 */
package app.dictionary;

/**
 * 語句抽出処理のサスペンド状態を保持する継続。
 */
public final class ExtractionContinuation extends lb.c_2 {
    public androidx.compose.runtime.snapshots.SnapshotStateList L$0;
    public y0.u0_2 L$1;
    public y0.u0_2 L$2;
    public y0.u0_2 L$3;
    public y0.u0_2 L$4;
    public y0.u0_2 L$5;
    public y0.u0_2 L$6;
    public y0.u0_2 L$7;
    public y0.u0_2 L$8;
    public y0.u0_2 L$9;
    public y0.u0_2 L$10;
    public y0.u0_2 L$11;
    public y0.u0_2 L$12;
    public y0.u0_2 L$13;
    public String L$14;
    public Object result;
    public int stateBits;

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of stateBits as they
        // were.
        stateBits |= Integer.MIN_VALUE;
        return AddWordsContentKt.extractWords(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ExtractionContinuation(jb.c_2 rawCompletion) {
        super(rawCompletion);
    }
}
