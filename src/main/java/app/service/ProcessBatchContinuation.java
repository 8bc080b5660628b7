/*
 * Holds the block, items, iterator, index and count for SentenceRepository.prefetchInBatches. k
 * stores the incoming value in result, sets the top bit of label and calls prefetchInBatches with
 * null, 0, null and this.
 */
package app.service;

import java.util.Iterator;
import java.util.List;

public final class ProcessBatchContinuation extends lb.c_2 {
   public ub.p_2 block;
   public List items;
   public Iterator iterator;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final SentenceRepository owner;

   public ProcessBatchContinuation(SentenceRepository owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prefetchInBatches(null, 0, null, this);
   }
}
