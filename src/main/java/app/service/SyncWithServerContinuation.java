/*
 * Suspension frame for ApiClient.checkEmail that keeps an ApiClient and the step label across
 * suspensions. invokeSuspend stores the resumed value and re-enters checkEmail, whose declared
 * exceptions it passes on.
 */
package app.service;

public final class SyncWithServerContinuation extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public int label;
   public Object result;
   public final ApiClient owner;

   public SyncWithServerContinuation(ApiClient owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws DecodingException, NoInternetException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkEmail(null, this);
   }
}
