/*
 * Keeps an iterator, the incoming value and label for AudioCache.prefetchAllPairs. k stores the
 * value in result, sets the top bit of label and calls prefetchAllPairs with this as its only
 * argument.
 */
package app.service;

import java.util.Iterator;

public final class MappedIteratorContinuation extends lb.c_2 {
   public Iterator iterator;
   public Object result;
   public int label;
   public final AudioCache owner;

   public MappedIteratorContinuation(AudioCache owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prefetchAllPairs(this);
   }
}
