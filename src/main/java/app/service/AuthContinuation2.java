/*
 * Suspension frame for ScenarioRepository.deleteUserScenario. It keeps an ApiClient3, the key and
 * the step label across suspensions, and resuming re-enters that method with this frame.
 */
package app.service;

public final class AuthContinuation2 extends lb.ContinuationImpl {
   public ApiClient3 apiClient;
   public String key;
   public int label;
   public Object result;
   public final ScenarioRepository owner;

   public AuthContinuation2(ScenarioRepository owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws AppException {
      this.result = result;
      // Setting the sign bit flags this call as a resumption of the saved frame rather than a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteUserScenario(null, this);
   }
}
