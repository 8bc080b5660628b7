/*
 * Suspension frame for WordBookSyncService.syncSingleWordBook that keeps an ApiClient, the key and
 * the step label across suspensions. Resuming re-enters syncSingleWordBook with this frame.
 */
package app.service;

public final class SyncContinuation4 extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public String key;
   public int label;
   public Object result;
   public final WordBookSyncService owner;

   public SyncContinuation4(WordBookSyncService owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncSingleWordBook(null, this);
   }
}
