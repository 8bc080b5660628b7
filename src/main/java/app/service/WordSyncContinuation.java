/*
 * Suspension frame for ApiClient.deleteWords that keeps an ApiClient and the step label across
 * suspensions. invokeSuspend re-enters deleteWords with this frame and passes on its
 * DecodingException.
 */
package app.service;

public final class WordSyncContinuation extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public int label;
   public Object result;
   public final ApiClient owner;

   public WordSyncContinuation(ApiClient owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws DecodingException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteWords(null, null, null, this);
   }
}
