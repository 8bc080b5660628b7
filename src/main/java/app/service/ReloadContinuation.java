/*
 * Keeps an ApiClient, the incoming value and label for PatternRepository.fetchWordbooks. k stores
 * the value, sets the top bit of label and calls fetchWordbooks with two nulls and this.
 */
package app.service;

public final class ReloadContinuation extends lb.c_2 {
   public ApiClient client;
   public Object result;
   public int label;
   public final PatternRepository owner;

   public ReloadContinuation(PatternRepository owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchWordbooks(null, null, this);
   }
}
