/*
 * Suspension frame for LanguageRepository.pushLanguagePreference that keeps an ApiClient and the
 * step label across suspensions. Resuming re-enters pushLanguagePreference with this frame.
 */
package app.service;

public final class ScheduleSyncContinuation extends lb.ContinuationImpl {
   public ApiClient apiClient;
   public int label;
   public Object result;
   public final LanguageRepository owner;

   public ScheduleSyncContinuation(LanguageRepository owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.pushLanguagePreference(this);
   }
}
