/*
 * Suspension frame for WordBookSyncService.syncWordBooks that keeps an ApiClient and the step
 * label between suspensions. Resuming re-enters syncWordBooks with this frame.
 */
package app.service;

public final class FetchContinuation5 extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public int label;
   public Object result;
   public final WordBookSyncService owner;

   public FetchContinuation5(WordBookSyncService owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncWordBooks(this);
   }
}
