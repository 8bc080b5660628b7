/*
 * Keeps an ApiClient3 reference, the incoming value and label for
 * SentenceRepository.markUsedPairs. k stores the value, sets the top bit of label and calls
 * markUsedPairs with null and this.
 */
package app.service;

public final class FetchContinuation2 extends lb.c_2 {
   public ApiClient3 client;
   public Object result;
   public int label;
   public final SentenceRepository owner;

   public FetchContinuation2(SentenceRepository owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.markUsedPairs(null, this);
   }
}
