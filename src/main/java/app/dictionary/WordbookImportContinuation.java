/*
 * Holds the saved state of a suspended AddWordsContent.importFile call: a Context, a
 * SnapshotStateList, many y0.u0_2 states, an fc.y_2, a Uri and a byte array, plus label and
 * result. Resuming goes through k, which re-enters importFile with this object as its last
 * argument.
 */
package app.dictionary;

import android.content.Context;
import android.net.Uri;

public final class WordbookImportContinuation extends lb.c_2 {
    public Context L$0;
    public androidx.compose.runtime.snapshots.SnapshotStateList L$1;
    public y0.u0_2 L$2;
    public y0.u0_2 L$3;
    public y0.u0_2 L$4;
    public y0.u0_2 L$5;
    public y0.u0_2 L$6;
    public y0.u0_2 L$7;
    public y0.u0_2 L$8;
    public y0.u0_2 L$9;
    public y0.u0_2 L$10;
    public fc.y_2 L$11;
    public y0.u0_2 L$12;
    public y0.u0_2 L$13;
    public y0.u0_2 L$14;
    public y0.u0_2 L$15;
    public Uri L$16;
    public byte[] L$17;
    public int label;
    public Object result;

    public WordbookImportContinuation(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object object0) {
        this.result = object0;
        // Sets only the sign bit of label; the lower bits stay as they were.
        this.label |= 0x80000000;
        return AddWordsContent.importFile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
