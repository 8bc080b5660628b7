/*
 * Suspension frame for ScenarioRepository.createUserScenario that keeps an ApiClient3 and the step
 * label across suspensions. invokeSuspend records the resumed value and calls back into
 * createUserScenario with this frame.
 */
package app.service;

public final class LoginContinuation extends lb.ContinuationImpl {
   public ApiClient3 apiClient;
   public int label;
   public Object result;
   public final ScenarioRepository owner;

   public LoginContinuation(ScenarioRepository owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws AppException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.createUserScenario(null, null, this);
   }
}
