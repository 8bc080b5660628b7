/*
 * Carries the suspended state of AddWordsContent.extractImageWords between resumptions. Its fields
 * hold the locals and captured states that function needs to go on, and k re-enters it with this
 * object.
 */
package app.dictionary;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Continuation state for AddWordsContent.extractImageWords.
 */
public final class ImageLoadContinuation extends lb.c_2 {
    /**
     * k only ORs in the top bit before re-entry, leaving the other bits as they were.
     */
    public int stateBits;
    public fc.y_2 scope;
    public androidx.compose.runtime.snapshots.SnapshotStateList scopeFlow;
    public Object result;
    public y0.u0_2 state0;
    public List pendingItems;
    public y0.u0_2 state1;
    public Context context;
    public int pageIndex;
    public ArrayList collectedImages;
    public Iterator imageIterator;
    public Bitmap currentBitmap;
    public int loadedCount;
    public int totalCount;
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
    public y0.u0_2 state13;
    public int pageCount;

    public ImageLoadContinuation(jb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object value) {
        // The value delivered on resumption is kept in result for extractImageWords to read.
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        // Every parameter is passed as null, so the resumed call has to work from the values saved
        // in these fields.
        return AddWordsContent.extractImageWords(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
