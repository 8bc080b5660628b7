/*
 * Suspension frame for ApiClient2.syncTodayStatistics that keeps an ApiClient and the step label
 * between suspensions. Resuming re-enters syncTodayStatistics with this frame.
 */
package app.service;

public final class RepositoryContinuation extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public int label;
   public Object result;
   public final ApiClient2 owner;

   public RepositoryContinuation(ApiClient2 owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncTodayStatistics(this);
   }
}
