/*
 * Saves the working data of NewWordUploadQueue.uploadPending so the call can continue where it
 * suspended. This covers the pending list, a HashSet, an iterator, the current word, two array
 * lists, and the index, size, count, batch and attempt counters. On resume the frame is passed
 * back to uploadPending.
 */
package app.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadPendingContinuation extends ContinuationImpl {


    public List list;
    public HashSet set;
    public Iterator iterator;
    public String word;
    public ArrayList arrayList;
    public ArrayList arrayList2;
    public int index;
    public int size;
    public int count;
    public int batchIndex;
    public int attempt;
    public Object result;
    public int label;
    public final NewWordUploadQueue newWordUploadQueue;



    public UploadPendingContinuation(app.service.NewWordUploadQueue newWordUploadQueue,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.newWordUploadQueue = newWordUploadQueue;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // OR-ing in the sign bit marks this as a resumed frame.
        label = (this.label |
                Integer.MIN_VALUE);
        return newWordUploadQueue.uploadPending(this);
    }
}
