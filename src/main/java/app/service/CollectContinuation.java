/*
 * Holds the state fields for WordSyncService.syncBatches: the collected and pending lists, an
 * iterator, and the current batch with its results, index and count. k stores the incoming value
 * in result, sets the top bit of label and calls syncBatches with null and this.
 */
package app.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectContinuation extends lb.c_2 {
   public ArrayList collected;
   public ArrayList pending;
   public Iterator iterator;
   public List batch;
   public ArrayList batchResults;
   public int batchIndex;
   public int batchCount;
   public Object result;
   public int label;
   public final WordSyncService owner;

   public CollectContinuation(WordSyncService owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.syncBatches(null, this);
   }
}
